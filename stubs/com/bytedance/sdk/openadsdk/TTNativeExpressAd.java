// Stand-in for the CSJ ad SDK, which no registry here serves: only what CSJAdManagerHolder calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** An express ad whose render gives a plain grey View of the slot's accepted size. */
public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Nobody dislikes a stand-in's ad: the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A single view slides nowhere: the interval changes nothing. */
    public void setSlideIntervalTime(int intervalMillis) {
    }

    public void render() {
        float width = adSlot.expressViewAcceptedWidth;
        float height = adSlot.expressViewAcceptedHeight;
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        // A height of 0 lets the ad choose its own.
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density),
                height > 0 ? Math.round(height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        // Rendering here always succeeds at once and never calls onAdShow or onAdClicked, while
        // the real SDK reports the ad's shows and clicks as they happen.
        if (listener != null) {
            listener.onRenderSuccess(view, width, height);
        }
    }
}
