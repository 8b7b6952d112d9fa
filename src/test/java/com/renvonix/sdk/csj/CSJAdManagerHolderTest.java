/*
 * Robolectric tests of CSJAdManagerHolder's four ad loads, each run on a freshly set-up
 * AboutActivity. A test calls one load and then idles the main looper, where TTAdSdk's init posts
 * its success callback; only after that are the results checked. The results are checked in the
 * frame's children, the shown dialogs and toasts, and the package's shared preferences. The last
 * test shows that once init has succeeded, a later load finishes without idling.
 */
package com.renvonix.sdk.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import red.yml.textreader.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class CSJAdManagerHolderTest {
    private AboutActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the paused main looper, including init's posted success; without
     * this call none of the asserted effects have happened yet.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        // The cast is needed because only the AlertDialog shadow exposes the message; both the
        // wait and the tip dialogs are built as AlertDialogs.
        return shadowOf((AlertDialog) dialog).getMessage().toString();
    }

    @Test
    public void feedAdReplacesTheFallbackText() {
        FrameLayout frame = new FrameLayout(activity);
        TextView fallback = new TextView(activity);
        CSJAdManagerHolder.loadNativeExpressAd(activity, frame, fallback);
        idle();

        // The fallback TextView is never put into the frame, so its one child must be the ad view.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.GONE, fallback.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerGoesIntoItsFrameAtScreenWidth() {
        FrameLayout frame = new FrameLayout(activity);
        CSJAdManagerHolder.loadBannerExpressAd(activity, frame);
        idle();

        assertEquals(1, frame.getChildCount());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels,
                frame.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void fullScreenVideoIsShown() {
        CSJAdManagerHolder.loadFullScreenVideoAd(activity);
        idle();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void rewardVideoStoresTheRewardTime() {
        long before = System.currentTimeMillis();
        CSJAdManagerHolder.loadRewardVideoAD(activity);
        idle();

        // Dialogs are listed in the order they were shown. The wait dialog comes first and is
        // already dismissed, because the success dialog replaced it.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertEquals("请稍候...", message(dialogs.get(0)));
        assertFalse(dialogs.get(0).isShowing());
        assertEquals("加载成功，即将显示", message(dialogs.get(1)));
        assertTrue(ShadowToast.showedToast("谢谢您的激励，是我们进步的动力！"));
        assertTrue(ShadowToast.showedToast("即可享受无广告福利！"));
        // The preferences are the ones named after the package. A missing key reads as 0, which
        // fails the check against the start time.
        long rewardTime = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getLong("RewardTime", 0);
        assertTrue(rewardTime >= before);
    }

    @Test
    public void loadAfterSetUpRunsAtOnce() {
        // This first load and its idle complete init; the second load below must add its banner
        // without any idle.
        CSJAdManagerHolder.loadBannerExpressAd(activity, new FrameLayout(activity));
        idle();

        FrameLayout frame = new FrameLayout(activity);
        CSJAdManagerHolder.loadBannerExpressAd(activity, frame);
        assertEquals(1, frame.getChildCount());
    }
}
