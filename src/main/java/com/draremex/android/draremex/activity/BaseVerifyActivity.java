/*
 * Sends the find-password code request for a username asynchronously. FindPassCodeCallback calls
 * onCodeFetched when the reply succeeds, and here that method is an empty hook for subclasses.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.FindPassCodeInfo;
import com.draremex.android.draremex.params.FindPassCodeParams;

/**
 * 类说明: 需要找回密码验证码的界面进行继承
 */
public class BaseVerifyActivity extends BaseHintActivity {

    /**
     * 发送找回密码的验证码
     */
    protected void sendVerifyCode(String username) {
        http.executeAsync(new FindPassCodeParams(username).setHttpListener(new FindPassCodeCallback(this)));
    }

    /**
     * 验证码已发送
     */
    protected void onCodeFetched(FindPassCodeInfo findPassCodeInfo) {
    }
}
