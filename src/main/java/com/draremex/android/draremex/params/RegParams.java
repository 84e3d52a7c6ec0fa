/*
 * POST registration request carrying account, password and category; its reply is typed UserInfo,
 * like the password reset.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.UserInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 注册</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/register.do")
public class RegParams extends BaseParams<UserInfo> {

    private String user;
    private String password;
    /**
     * Held as a String, as in SubjectParams, while AppAdvertiseParams, PaperParams and
     * TrueExamParams use an int.
     */
    private String categoryId;

    public RegParams(String user, String password, String categoryId) {
        this.user = user;
        this.password = password;
        this.categoryId = categoryId;
    }
}
