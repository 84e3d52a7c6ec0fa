/*
 * POST request that sets a new password for an account, backed by the key from the recovery-code
 * reply and the captcha; the reply is typed UserInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.UserInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 重置密码</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/resetPassword.do")
public class ResetPasswordParams extends BaseParams<UserInfo> {

    private String user;

    /**
     * 找回密码验证码返回的 key
     */
    private String key;

    /**
     * Stored exactly as passed; any confirmation or format check must happen before construction.
     */
    private String password;

    private String captcha;

    public ResetPasswordParams(String user, String key, String password, String captcha) {
        this.user = user;
        this.key = key;
        this.password = password;
        this.captcha = captcha;
    }
}
