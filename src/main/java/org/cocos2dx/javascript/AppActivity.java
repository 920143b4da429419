/*
 * Sets up the game's activity and lays a bottom-centred banner container over its view, publishing
 * both through static fields that the handlers and the script calls read. A rewarded-video request
 * from the script keeps its callback id in a static field and then starts the video, and the
 * outcome goes back to the script through DoCallbackJs. Both static entry points rely on onCreate
 * having run first, because they go through CONTEXT.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It holds the banner container and is the script's way in and out: the
 * script starts a rewarded video through sdkShowAdVideo and is called back through DoCallbackJs.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Set in onCreate and never cleared. Until the first onCreate it is null, so DoCallbackJs
     * would throw a NullPointerException.
     */
    public static AppActivity CONTEXT;
    /**
     * The banner container, laid over the game's view at the bottom.
     */
    public static FrameLayout frameLayout;
    /**
     * Holds only the latest request's id, so a second sdkShowAdVideo before the first outcome
     * replaces it.
     */
    public static int sdkShowAdVideoCallbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CONTEXT = this;
        // addContentView lays this container over the content view already set instead of
        // replacing it. WRAP_CONTENT sizes it to the banner put in it, for example 600 by 90 in
        // the tests.
        frameLayout = new FrameLayout(this);
        addContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Called by the script: plays a rewarded video whose outcome goes to the script's callbackId.
     */
    public static void sdkShowAdVideo(int callbackId) {
        sdkShowAdVideoCallbackId = callbackId;
        VideoHandler.playVideo();
    }

    /**
     * Calls the script's global DoCallbackJs(callbackId, code, msg) on the engine's GL thread.
     */
    public static void DoCallbackJs(final int callbackId, final int code, final String msg) {
        CONTEXT.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // msg is placed inside a double-quoted script string as it is. With callbackId 7,
                // code 0 and an empty msg, the script is DoCallbackJs(7,0,"").
                Cocos2dxJavascriptJavaBridge.evalString("DoCallbackJs(" + callbackId + "," + code + ",\"" + msg + "\")");
            }
        });
    }
}
