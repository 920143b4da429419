/*
 * Loads a banner ad into the activity's shared frame layout and shows the first ad returned.
 * loadBanner first calls hideBanner, which empties that layout and destroys the banner kept from
 * the last successful load. It then builds the request config, creates and loads a new MMAdBanner,
 * and on success stores and shows the ad. The two static fields carry the loader and the current
 * ad between calls.
 */
package org.cocos2dx.javascript;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerHandler {

    private static final String TAG = "BannerHandler";
    private static MMAdBanner mAdBanner = null;
    private static MMBannerAd mBannerAd = null;

    /**
     * Does nothing until a load has succeeded, because mBannerAd is null until then; every child
     * of the frame layout is removed, not only the banner view, before the ad is destroyed.
     */
    public static void hideBanner() {
        if (mBannerAd != null) {
            AppActivity.frameLayout.removeAllViews();
            mBannerAd.destroy();
        }
    }

    public static void loadBanner() {
        // Clearing before the new request keeps an old banner view from remaining in the
        // container.
        hideBanner();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 320;
        adConfig.imageWidth = 640;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        // The SDK renders into this container, the same layout hideBanner empties.
        adConfig.setBannerContainer(AppActivity.frameLayout);
        adConfig.setBannerActivity(AppActivity.CONTEXT);

        mAdBanner = new MMAdBanner(AppActivity.CONTEXT, "YOUR_AD_TAG_ID");
        mAdBanner.onCreate();
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {

            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> mmBannerAds) {
                // Only the first ad of a non-empty list is kept; a null or empty list leaves
                // mBannerAd unchanged.
                if (mmBannerAds != null && mmBannerAds.size() > 0) {
                    mBannerAd = mmBannerAds.get(0);
                    //  banner曝光监听
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {
                            //  banner广告曝光回调
                        }

                        @Override
                        public void onAdDismissed() {
                            //  banner广告消失回调
                        }

                        @Override
                        public void onAdClicked() {
                            //  banner广告点击回调
                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            //  banner渲染失败
                        }
                    });
                }
            }
        });
    }
}
