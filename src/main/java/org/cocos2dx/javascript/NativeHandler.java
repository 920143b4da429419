/*
 * Requests a vertical full-screen interstitial ad and shows it as soon as it loads. loadAd builds
 * a 1080x1920 portrait config tied to the activity context and creates a fresh
 * MMAdFullScreenInterstitial loader on each call. In the load callback it stores the ad in the
 * static field, attaches an interaction listener and calls showAd. hideNativeAd destroys whatever
 * ad that field last held, and load errors and empty fills are only logged.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class NativeHandler {

    /**
     * Set only by a load that returns an ad, and read by hideNativeAd; it is null before the first
     * fill.
     */
    private static MMFullScreenInterstitialAd fullScreenInterstitialAd;

    private static final String TAG = "NativeHandler";

    private static void initAdParams() {

    }

    /**
     * Before any ad has loaded, the null check makes this a no-op; otherwise the most recently
     * stored ad is destroyed.
     */
    public static void hideNativeAd() {
        if (fullScreenInterstitialAd != null) {
            fullScreenInterstitialAd.onDestroy();
        }
    }

    public static void loadAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Portrait orientation matches the 1080-wide, 1920-high image and view sizes set above.
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        adConfig.setInsertActivity(AppActivity.CONTEXT);

        // A new loader is created on every call and kept only as a local; the result arrives in
        // the listener below.
        MMAdFullScreenInterstitial adFullScreenInterstitial = new MMAdFullScreenInterstitial(AppActivity.CONTEXT, "YOUR_AD_TAG_ID");
        adFullScreenInterstitial.onCreate();
        adFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                //  广告请求失败回调
                Log.e(TAG, "加载广告失败, " + mmAdError.toString());
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad here means the request succeeded with no fill, which the else branch
                // logs.
                if (mmFullScreenInterstitialAd != null) {
                    fullScreenInterstitialAd = mmFullScreenInterstitialAd;
                    // The listener is attached before showAd so that events from this display are
                    // delivered to it.
                    fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                            //  广告渲染失败
                        }

                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            //  广告展示
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            //  广告点击
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            //  视频播放完成
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            //  跳过视频播放
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            //  广告关闭
                        }
                    });
                    // The ad is shown straight from the load callback, so each loadAd call leads
                    // to a display rather than a cached ad.
                    fullScreenInterstitialAd.showAd(AppActivity.CONTEXT);
                } else {
                    //  广告请求成功，但没有填充
                    Log.e(TAG, "加载广告失败，无广告填充");
                }
            }
        });

    }
}
