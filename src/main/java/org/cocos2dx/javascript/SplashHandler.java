/*
 * Splash-ad load and show calls are accepted but perform no work.
 */
package org.cocos2dx.javascript;

public class SplashHandler {

    private static final String TAG = "SplashHandler";

    public static void loadAd() {


    }

    public static void showAd() {

    }

}
