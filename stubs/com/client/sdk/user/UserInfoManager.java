// Stand-in for the user-profile reporting SDK: nothing is sent anywhere.
package com.client.sdk.user;

import android.content.Context;

import org.json.JSONObject;

public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfo(Context context, String userName, JSONObject info) {
    }

    public void release(Context context) {
    }
}
