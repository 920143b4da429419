/*
 * Runs the game's whole ad flow once under Robolectric, with log output echoed to standard output
 * so the bridge's script calls print between the screen summaries. The steps run in a fixed order
 * on one activity: load and hide a banner, show and hide the interstitial, then play one rewarded
 * video to its end and close another early. Each summary first idles the main looper, so work that
 * has been posted is finished before anything is counted.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game under Robolectric and makes the calls that the game's script makes, printing
 * what is on screen after each. Run by the README's start command; plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() {
        // Set before the activity is built, so every log line, including each script call, is also
        // printed.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        screen("started");
        BannerHandler.loadBanner();
        screen("loadBanner()");
        BannerHandler.hideBanner();
        screen("hideBanner()");
        NativeHandler.loadAd();
        screen("NativeHandler.loadAd()");
        NativeHandler.hideNativeAd();
        screen("hideNativeAd()");
        AppActivity.sdkShowAdVideo(1);
        screen("sdkShowAdVideo(1)");
        // Advancing by VIDEO_MILLIS lets video 1 complete and reward before its dialog is
        // dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MMRewardVideoAd.VIDEO_MILLIS));
        ShadowDialog.getLatestDialog().dismiss();
        screen("video 1 watched to its end, then closed");
        AppActivity.sdkShowAdVideo(2);
        // The video is cancelled before the looper moves, so its pending end is dropped and video
        // 2 brings no reward.
        ShadowDialog.getLatestDialog().cancel();
        screen("video 2 closed early");
    }

    private static void screen(String step) {
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog keeps returning the last dialog even after it is dismissed, and null
        // before any dialog was shown. That is why both null and isShowing are checked.
        Dialog ad = ShadowDialog.getLatestDialog();
        System.out.println("== " + step + ": banners in the container: " + AppActivity.frameLayout.getChildCount()
                + ", ad dialog showing: " + (ad != null && ad.isShowing()));
    }
}
