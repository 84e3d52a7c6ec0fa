// Stand-in for the Alibaba feedback service: no feedback service here; opening the feedback screen does nothing.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public class FeedbackAPI {

    public static void initAnnoy(Application application, String appKey) {
    }

    public static void setAppExtInfo(JSONObject info) {
    }

    public static void setCustomContact(String contact, boolean hide) {
    }

    public static void openFeedbackActivity(Context context) {
    }
}
