// Stand-in for the Umeng analytics service: nothing is reported anywhere.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setDebugMode(boolean debug) {
    }
}
