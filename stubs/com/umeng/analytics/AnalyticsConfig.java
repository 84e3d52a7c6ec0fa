// Stand-in for the Umeng analytics service: the channel is only a reporting tag, and nothing is reported.
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void setChannel(String channel) {
    }
}
