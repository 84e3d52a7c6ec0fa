/*
 * Asks the phone-validity endpoint, by GET, about one mobile number together with an isCheck flag,
 * and parses the answer as BaseInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/sms/CheckPhoneNoValid.do")
public class CheckPhoneParams extends BaseParams<BaseInfo> {

    private String isCheck;

    /**
     * 手机号
     * */
    private String mobile;

    /**
     * Takes mobile first, then isCheck, the reverse of the field order.
     */
    public CheckPhoneParams(String mobile,String isCheck) {
        this.isCheck = isCheck;
        this.mobile = mobile;
    }
}
