/*
 * GET request asking the server to send an SMS verification code to a mobile number, with a type
 * string passed through unchanged; the reply is typed CodeInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.CodeInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 发送短信验证码</p>
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/sms/sendCode.do")
public class SendCodeParams extends BaseParams<CodeInfo> {

    /**
     * 手机号
     */
    private String mobile;

    private String type;

    public SendCodeParams(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
