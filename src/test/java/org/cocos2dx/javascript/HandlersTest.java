/*
 * Drives the banner, interstitial and rewarded-video entry points under Robolectric and checks
 * what the player would see and what reaches the script. Each test builds a fresh AppActivity,
 * which resets the static CONTEXT and frameLayout that the handlers use. Script calls are read
 * back from the log lines the bridge writes. Video outcomes arrive through the main looper, so the
 * tests advance or idle it before reading those lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {

    private AppActivity activity;

    @Before
    public void startGame() {
        // setup() drives the activity through create, start, resume and visible, so onCreate has
        // filled AppActivity's static fields before each test.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void launcherStartsTheGameWithAnEmptyBannerContainer() {
        // getLaunchIntentForPackage returns null unless the manifest declares a launcher activity,
        // and then this line fails with a NullPointerException instead of a mismatch.
        assertEquals(AppActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertSame(activity, AppActivity.CONTEXT);
        // The container's root being the decor view shows that addContentView attached it to the
        // activity's window.
        assertSame(activity.getWindow().getDecorView(), AppActivity.frameLayout.getRootView());
        assertEquals(0, AppActivity.frameLayout.getChildCount());
    }

    @Test
    public void loadBannerReplacesTheBannerAndHideBannerEmptiesTheContainer() {
        // Two loads in a row must leave one child, so each load has to remove the previous banner
        // before adding the new one.
        BannerHandler.loadBanner();
        BannerHandler.loadBanner();
        assertEquals(1, AppActivity.frameLayout.getChildCount());
        View banner = AppActivity.frameLayout.getChildAt(0);
        // MMBannerAd.show adds its view at viewWidth by viewHeight, so 600 and 90 must be the
        // sizes BannerHandler puts in the request.
        assertEquals(600, banner.getLayoutParams().width);
        assertEquals(90, banner.getLayoutParams().height);

        BannerHandler.hideBanner();
        assertEquals(0, AppActivity.frameLayout.getChildCount());
        // Hiding when no banner is present must not throw, and it leaves the container empty.
        BannerHandler.hideBanner();
        assertEquals(0, AppActivity.frameLayout.getChildCount());
    }

    @Test
    public void interstitialShowsUntilHidden() {
        NativeHandler.loadAd();
        // getLatestDialog returns the newest dialog Robolectric has seen, which here is the
        // interstitial shown by loadAd.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        NativeHandler.hideNativeAd();
        assertFalse(ad.isShowing());
    }

    @Test
    public void watchedVideoCallsTheScriptBackWithZeroOnce() {
        AppActivity.sdkShowAdVideo(7);
        // Advancing by VIDEO_MILLIS fires the video's delayed end, which completes and rewards it
        // while its dialog is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        ShadowDialog.getLatestDialog().dismiss();
        // Runs anything still queued on the main looper before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one line is expected, so a reward followed by a close must give a single
        // callback with code 0, not one for each event.
        assertEquals(List.of("DoCallbackJs(7,0,\"\")"), scriptCalls());
    }

    @Test
    public void videoClosedEarlyCallsTheScriptBackWithMinusTwo() {
        AppActivity.sdkShowAdVideo(8);
        // cancel dismisses the dialog, and its dismiss listener removes the pending end, so
        // advancing the looper afterwards brings no reward and the only callback carries -2.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        assertEquals(List.of("DoCallbackJs(8,-2,\"\")"), scriptCalls());
    }

    @Test
    public void videoLoadErrorOrNoFillCallsTheScriptBackWithMinusOne() {
        // error makes load report a load error, and noFill makes it report success with a null ad;
        // both must give -1. Both are static and are reset right after use, so later tests get a
        // filled ad.
        MMAdRewardVideo.error = new MMAdError(-1, "network");
        AppActivity.sdkShowAdVideo(9);
        MMAdRewardVideo.error = null;
        MMAdRewardVideo.noFill = true;
        AppActivity.sdkShowAdVideo(10);
        MMAdRewardVideo.noFill = false;
        shadowOf(Looper.getMainLooper()).idle();
        // The distinct ids 9 and 10 show that each request's own id reaches the script, in call
        // order.
        assertEquals(List.of("DoCallbackJs(9,-1,\"\")", "DoCallbackJs(10,-1,\"\")"), scriptCalls());
    }

    /**
     * Robolectric clears its log between tests, so only this test's bridge calls appear, in the
     * order they were made.
     */
    private static List<String> scriptCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            calls.add(item.msg);
        }
        return calls;
    }
}
