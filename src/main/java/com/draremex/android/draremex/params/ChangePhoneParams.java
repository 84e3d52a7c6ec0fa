/*
 * Posts a new mobile number to the complete-info endpoint and expects a ChangePhoneInfo reply; the
 * number is the only field it adds to the shared ones from BaseParams.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ChangePhoneInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/completeInfo.do")
public class ChangePhoneParams extends BaseParams<ChangePhoneInfo> {

    /**
     * 新的手机号码
     * */
    private String newmobile;

    public ChangePhoneParams(String newmobile) {
        this.newmobile = newmobile;
    }
}
