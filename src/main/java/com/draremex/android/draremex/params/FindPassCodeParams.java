/*
 * GET request that has the server send a password-recovery code to one mobile number; its
 * FindPassCodeInfo reply holds the key that ResetPasswordParams later sends back.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.FindPassCodeInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/sms/sendFindPasswordCode.do")
public class FindPassCodeParams extends BaseParams<FindPassCodeInfo> {

    /**
     * 手机号
     * */
    private String mobile;

    public FindPassCodeParams(String mobile) {
        this.mobile = mobile;
    }
}
