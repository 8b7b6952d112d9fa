// Stand-in for the CSJ ad SDK, which no registry here serves: only what CSJAdManagerHolder calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a plain dialog on the activity where the real SDK plays its video. */
public class TTFullScreenVideoAd {
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scene) {
        showInPlaceOfVideo(activity);
    }

    static AlertDialog showInPlaceOfVideo(Activity activity) {
        return new AlertDialog.Builder(activity).setMessage("广告视频").setPositiveButton("关闭", null).show();
    }
}
