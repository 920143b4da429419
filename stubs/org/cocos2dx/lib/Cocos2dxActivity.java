// Stand-in for the Cocos2d-x engine's activity (a whole engine, not rebuilt here): no GL view and
// no GL thread, so runOnGLThread runs its task on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // The engine queues the task on its GL view's render thread, whereas runOnUiThread here
        // runs it at once on the main thread and otherwise posts it to the main looper.
        runOnUiThread(runnable);
    }
}
