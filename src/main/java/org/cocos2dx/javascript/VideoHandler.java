/*
 * Requests a rewarded video, plays it as soon as it loads, and reports the outcome to the script
 * side through AppActivity.DoCallbackJs with sdkShowAdVideoCallbackId. playVideo simply starts
 * loadRewardAd. The result code is -1 when the request fails or returns no fill, 0 when the reward
 * callback fires, and -2 when the ad closes without a reward. REWARD_VERIFY is reset to false just
 * before each show and set by the reward callback, so onAdClosed can tell these two endings apart.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class VideoHandler {

    private static final String TAG = "VideoHandler";
    private static MMRewardVideoAd rewardVideoAd = null;
    /**
     * Shared by onAdReward and onAdClosed; false means no reward has been granted since the last
     * show.
     */
    private static boolean REWARD_VERIFY = false;


    public static void loadRewardAd() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // The reward count goes to the SDK with the request; the callbacks below never read
        // rewardInfo and report only result codes.
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity(AppActivity.CONTEXT);
        MMAdRewardVideo adRewardVideo = new MMAdRewardVideo(AppActivity.CONTEXT, "YOUR_REWARD_VIDEO_AD_TAG_ID");
        adRewardVideo.onCreate();
        adRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                //  广告请求失败
                Log.e(TAG, "广告加载失败" + mmAdError.toString());
                // -1 tells the script side that no ad could be obtained, the same code used for no
                // fill below.
                AppActivity.DoCallbackJs(AppActivity.sdkShowAdVideoCallbackId, -1, "");
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // A null ad means the request succeeded with no fill.
                if (mmRewardVideoAd != null) {
                    rewardVideoAd = mmRewardVideoAd;
                    rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                            //  广告播放错误

                        }

                        @Override
                        public void onAdShown(MMRewardVideoAd ad) {
                            //  广告播放展示

                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd ad) {
                            //  广告点击

                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd ad, MMAdReward rewardInfo) {
                            //  获得奖励回调
                            //  执行cocos里跟video相关的回调
                            AppActivity.DoCallbackJs(AppActivity.sdkShowAdVideoCallbackId, 0, "");

                            // Set after the 0 callback so that the later close does not also
                            // report -2.
                            REWARD_VERIFY = true;
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd ad) {
                            //  视频播放完成

                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd ad) {
                            //  视频跳过

                        }

                        // Closing after a reward sends nothing more, since 0 was already sent;
                        // closing without one sends -2.
                        @Override
                        public void onAdClosed(MMRewardVideoAd ad) {
                            //  广告关闭

                            if (!REWARD_VERIFY){
                                //  执行cocos里跟video相关的回调
                                AppActivity.DoCallbackJs(AppActivity.sdkShowAdVideoCallbackId, -2, "");
                            }
                        }
                    });
                    // Reset right before showing, so a flag left over from an earlier ad cannot
                    // suppress the -2 for this one.
                    REWARD_VERIFY = false;
                    rewardVideoAd.showAd(AppActivity.CONTEXT);
                } else {
                    //  广告请求成功，但无填充
                    Log.e(TAG, "广告请求成功，但无填充");
                    AppActivity.DoCallbackJs(AppActivity.sdkShowAdVideoCallbackId, -1, "");
                }
            }
        });
    }

    /**
     * Each play starts a fresh load with no preloaded ad, so a failed request reports -1 instead
     * of playing.
     */
    public static void playVideo() {
        loadRewardAd();
    }
}
