/*
 * Posts a user name and password, with the shared fields, to the login endpoint, which is the same
 * URL BaseParams is annotated with, and parses the reply into UserInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.UserInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 登录</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/login.do")
public class LoginParams extends BaseParams<UserInfo> {

    private String user;
    private String password;

    public LoginParams(String user, String password) {
        this.user = user;
        this.password = password;
    }
}
