// Stand-in for the Cocos2d-x engine's Java-to-script bridge (a whole engine, not rebuilt here): there
// is no script engine, so evalString writes the script it is given to the Android log under this
// class's name, where a run or a test reads what reached the script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
