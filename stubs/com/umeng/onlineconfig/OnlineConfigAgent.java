// Stand-in for the Umeng online-config service: parameters come from system properties "onlineconfig.<key>".
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches nothing, unlike the real agent, which downloads parameters.
     */
    public void updateOnlineConfig(Context context) {
    }

    public void setDebugMode(boolean debug) {
    }

    // null when the property is not set (e.g. key "logFtp" turns on the send-log button).
    public String getConfigParams(Context context, String key) {
        return System.getProperty("onlineconfig." + key);
    }
}
