// Stand-in for the JPush push service: no push service here; all calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    // The third argument (an SDK callback) is always passed null by the app.
    public static void setAlias(Context context, String alias, Object callback) {
    }
}
