/*
 * Wraps the TTAdSdk ad library so that an activity can show four kinds of ad, each with one static
 * call: a native feed ad and a banner placed into a caller's FrameLayout, a full-screen video, and
 * a rewarded video. Every loader first goes through init, which starts the SDK only if it has not
 * yet initialised successfully and otherwise runs the callback at once. Each loader does all of
 * its work inside that success callback. The channel_name string resource chooses the SDK config
 * and the full-screen slot ID, and it turns the banner off. When the rewarded video's reward
 * callbacks fire, they store a "RewardTime" timestamp in the app's private SharedPreferences.
 */
package com.renvonix.sdk.csj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renvonix.sdk.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.List;
import java.util.Locale;

public class CSJAdManagerHolder {
    /**
     * Slot code IDs are passed to AdSlot.Builder.setCodeId by the loaders below. The _HW
     * full-screen ID is used instead of the plain one when the channel test matches.
     */
    private static final String APP_ID = "YOUR_CSJ_APP_ID";                              //穿山甲
    public static final String SPLASH_mCodeId = "887611541";                             //开屏
    public static final String NativeExpressAd_mCodeId = "947013658";             //信息流
    private static final String BannerExpressAd_CodeId = "947013669";      //banner
    private static final String RewardVideo_mCodeId = "947013661";                            //激励视频
    private static final String FullScreenVideoAd_CodeId1 = "947585398";                            //    进屏1
    private static final String FullScreenVideoAd_CodeId1_HW = "948861818";                            //    进屏1 华为

    public static final int AD_TIME_OUT = 5000;

    /**
     * This is the single entry used by every loader. The callback runs either later, when the SDK
     * reports back, or right away if the SDK is already up.
     */
    public static void init(Context context,TTAdSdk.InitCallback initCallback) {
        doInit(context,initCallback);
    }

    /**
     * When the SDK is already initialised, success() is called synchronously on the caller's
     * thread. On the first call the SDK reports back through initCallback. The loaders leave fail
     * empty, so a failed start shows nothing to the user.
     */
    private static void doInit(Context context,TTAdSdk.InitCallback initCallback) {
        if (!TTAdSdk.isInitSuccess()){
            TTAdSdk.init(context, buildConfig(context),initCallback);
        }else {
            initCallback.success();
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        // The test is reversed from the usual form: it is true when the channel name is a
        // substring of "HUAWEI". For example, "HUAWEI" and "HUA" match, but "HUAWEI_STORE" does
        // not.
        if ("HUAWEI".contains(context.getString(R.string.channel_name))){
            // This config matches the other branch except that directDownloadNetworkType is called
            // with no arguments.
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .titleBarTheme(1)
                    .debug(false)
                    .directDownloadNetworkType()
                    .supportMultiProcess(false)
                    .needClearTaskReset()
                    .build();
        }else {
            // Here directDownloadNetworkType receives the six listed network-type constants
            // instead of none.
            return new TTAdConfig.Builder()
                    .appId(APP_ID)
                    .titleBarTheme(1)
                    .appName(context.getResources().getString(R.string.app_name))
                    .useTextureView(true)
                    .allowShowNotify(true)
                    .titleBarTheme(1)
                    .debug(false)
                    .directDownloadNetworkType(4, 2, 3,
                            5, 6, 1)
                    .supportMultiProcess(false)
                    .needClearTaskReset()
                    .build();
        }
    }

    /**
     * 信息流广告
     * */
    public static void loadNativeExpressAd(final AppCompatActivity appCompatActivity, final FrameLayout frameLayout,final TextView mTvBackMsg) {
        // 初始化SDK
        CSJAdManagerHolder.init(appCompatActivity.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // A new TTAdNative bound to the activity is created on every call. It is created
                // only after init has succeeded, because getAdManager is used inside the success
                // callback.
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                //loadNativeExpressAd()加载原生信息流广告广告
                mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                        .setCodeId(NativeExpressAd_mCodeId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        //dp单位
                        .setExpressViewAcceptedSize(280, 0)
                        .build(), new TTAdNative.NativeExpressAdListener() {
                    // On a load error, a toast shows the formatted message, for example "AdError,
                    // error code: 5, error msg: ...". The container is emptied, but mTvBackMsg
                    // keeps whatever visibility it had.
                    @Override
                    public void onError(int errorCode, String message) {
                        String errorMsg = String.format(Locale.getDefault(), "AdError, error code: %d, error msg: %s",
                                errorCode, message);
                        Toast.makeText(appCompatActivity, errorMsg, Toast.LENGTH_SHORT).show();
                        //移除所有view
                        frameLayout.removeAllViews();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result returns silently, so the container and the
                        // fallback text stay as they were.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        TTNativeExpressAd mTTAd;
                        // With exactly one ad the first is used. With two or more, the one at
                        // index 1 is taken; for example, a list of three yields the second ad.
                        if (ads.size() == 1) {
                            mTTAd = ads.get(0);
                        } else {
                            mTTAd = ads.get(1);
                        }
                        //设置广告交互的监听
                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                            }

                            // Only a successful render hides the fallback text and swaps the
                            // rendered view in. onRenderFail leaves both the container and the
                            // text untouched.
                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                mTvBackMsg.setVisibility(View.GONE);
                                frameLayout.removeAllViews();
                                frameLayout.addView(view);
                            }
                        });

                        // 监听dislike弹窗上各个option的选择事件
                        mTTAd.setDislikeCallback(appCompatActivity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            // Choosing any dislike option undoes onRenderSuccess: the fallback
                            // text reappears and the ad view is removed.
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                mTvBackMsg.setVisibility(View.VISIBLE);
                                frameLayout.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        //调用render
                        mTTAd.render();
                    }
                });
            }

            // An init failure is ignored, so no feed ad loads and no message appears.
            @Override
            public void fail(int code, String msg) {

            }
        });

    }

    /**
     * 进屏广告
     * @param appCompatActivity
     */
    public static void loadFullScreenVideoAd(final AppCompatActivity appCompatActivity) {
        // 初始化SDK
        CSJAdManagerHolder.init(appCompatActivity.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                // The slot ID depends on the same channel test as buildConfig: a matching channel
                // gets the _HW ID. Orientation 1 is passed through to the SDK unchanged.
                mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId("HUAWEI".contains(appCompatActivity.getString(R.string.channel_name)) ? FullScreenVideoAd_CodeId1_HW : FullScreenVideoAd_CodeId1)
                        .setSupportDeepLink(true)
                        .setOrientation(1)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(), new TTAdNative.FullScreenVideoAdListener() {
                    // A load error is only logged, with the code and message concatenated; nothing
                    // is shown to the user.
                    @Override
                    public void onError(int code, String message) {
                        Log.e("xxxxxxxx","xxxxx"+code+message);
                    }

                    // The ad object received here is not used. Display waits for the cached
                    // callback that carries the ad.
                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    }

                    @Override
                    public void onFullScreenVideoCached() {
                    }

                    // The video is shown only after it has been cached, using the GAME_GIFT_BONUS
                    // scene and a null scene description.
                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                        ad.showFullScreenVideoAd(appCompatActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    }
                });
            }

            @Override
            public void fail(int code, String msg) {

            }
        });

    }

    /**
     * banner广告
     * @param appCompatActivity
     */
    public static void loadBannerExpressAd(final AppCompatActivity appCompatActivity,final FrameLayout frameLayout) {
        // A matching channel returns before init runs, so on that channel no banner is requested
        // and the container is left as it was.
        if ("HUAWEI".contains(appCompatActivity.getString(R.string.channel_name))){
            return;
        }
        // 初始化SDK
        CSJAdManagerHolder.init(appCompatActivity.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                // The accepted width converts the screen width from pixels to dp. For example,
                // 1080 px at density 3.0 gives 360 dp, at a height of 60 dp.
                mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId(BannerExpressAd_CodeId)
                        .setSupportDeepLink(true)
                        // 请求广告的个数
                        .setAdCount(1)
                        // 设置广告view的期望大小
                        .setExpressViewAcceptedSize(appCompatActivity.getResources().getDisplayMetrics().widthPixels
                                / appCompatActivity.getResources().getDisplayMetrics().density, 60F)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(), new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int errorCode, String message) {
                        Log.e("xxxxxxx","xxxxxxxxbanner加载失败"+errorCode+message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // As in the feed ad, a null or empty list ends the callback without
                        // touching the container.
                        if (ads == null || ads.size() == 0) {
                            return;
                        }
                        Log.e("xxxxxxx","xxxxxxxxbanner加载成功");
                        TTNativeExpressAd mTTAd = ads.get(0);
                        // The carousel interval is 30 * 1000 = 30000 milliseconds between slides.
                        mTTAd.setSlideIntervalTime(30 * 1000);
                        //设置广告交互的监听
                        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {

                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.e("xxxxxxx","xxxxxxxxbanner广告展示");
                            }

                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                Log.e("xxxxxxx","xxxxxxxxbanner渲染失败"+msg+" code:"+code);
                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                Log.e("xxxxxxx","xxxxxxxxbanner渲染成功");
                                // On success the container's previous contents are replaced, so
                                // repeated loads do not stack banners.
                                frameLayout.removeAllViews();
                                frameLayout.addView(view);
                            }
                        });
                        mTTAd.setDislikeCallback(appCompatActivity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Picking a dislike option removes the banner. Unlike the feed ad,
                                // there is no fallback text to restore.
                                frameLayout.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        //调用render
                        mTTAd.render();
                    }
                });
            }

            // An init failure leaves the banner container as it was.
            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    /**
     * 激励视频广告
     * @param appCompatActivity
     */
    public static void loadRewardVideoAD(final AppCompatActivity appCompatActivity) {
        CSJAdManagerHolder.init(appCompatActivity.getApplicationContext(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                //创建TTAdNative对象
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(appCompatActivity);
                // The wait dialog appears only after init succeeds. The next dialog is a
                // TipDialog, shown from either onError or onRewardVideoCached.
                WaitDialog.show(appCompatActivity
                        //提示文字
                        , "请稍候...");
                //加载广告
                mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                        .setCodeId(RewardVideo_mCodeId)
                        .setAdCount(1)
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .setOrientation(1)
                        .build(), new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The error tip appends the raw code to the text; for example, code 20001
                        // becomes "加载错误,稍后再试20001".
                        TipDialog.show(appCompatActivity,
                                //提示文字
                                "加载错误,稍后再试" + code, TipDialog.TYPE.ERROR);
                    }

                    // The ad object received here is not used. As with the full-screen video,
                    // display is driven by the cached callback.
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }

                    // The success tip and the thank-you toast appear before playback starts. The
                    // interaction listener is attached before showRewardVideoAd, so it is in place
                    // for every event of this showing.
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        TipDialog.show(appCompatActivity,
                                //提示文字
                                "加载成功，即将显示", TipDialog.TYPE.SUCCESS);
                        Toast.makeText(appCompatActivity,"谢谢您的激励，是我们进步的动力！", Toast.LENGTH_LONG).show();
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdVideoBarClick() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onVideoError() {

                            }

                            // Stores the current epoch milliseconds under "RewardTime" in
                            // preferences named after the package, using private mode. commit
                            // writes synchronously before the toast appears.
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                                       int errorCode, String errorMsg) {
                                SharedPreferences.Editor editor = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(),Context.MODE_PRIVATE).edit();
                                editor.putLong("RewardTime",System.currentTimeMillis());
                                editor.commit();
                                Toast.makeText(appCompatActivity,"即可享受无广告福利！",Toast.LENGTH_LONG).show();
                            }

                            // Writes the same key as onRewardVerify. If both callbacks fire, the
                            // later call's timestamp overwrites the earlier one.
                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                SharedPreferences.Editor editor = appCompatActivity.getSharedPreferences(appCompatActivity.getPackageName(),Context.MODE_PRIVATE).edit();
                                editor.putLong("RewardTime",System.currentTimeMillis());
                                editor.commit();
                                Toast.makeText(appCompatActivity,"即可享受无广告福利！",Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSkippedVideo() {

                            }
                        });
                        //在获取到广告后展示
                        ad.showRewardVideoAd(appCompatActivity);
                    }
                });

            }

            // If init fails here, no wait dialog was ever shown, so there is nothing left on
            // screen to dismiss.
            @Override
            public void fail(int code, String msg) {

            }
        });
    }
}
