// Stand-in for the MiMo mediation SDK's ad request settings (an ad service, not rebuilt here):
// only the members that the handlers set, kept for the stand-in ads to read.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {

    public enum Orientation { ORIENTATION_VERTICAL }

    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public Orientation interstitialOrientation;
    public ViewGroup bannerContainer;
    public Activity activity;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setBannerActivity(Activity bannerActivity) {
        activity = bannerActivity;
    }

    public void setInsertActivity(Activity insertActivity) {
        activity = insertActivity;
    }

    public void setRewardVideoActivity(Activity rewardVideoActivity) {
        activity = rewardVideoActivity;
    }
}
