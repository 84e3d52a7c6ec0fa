/*
 * Posts a user id to the logout endpoint along with the shared fields, including the stored sk,
 * and reads the reply as plain BaseInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/logout.do")
public class LogoutParams extends BaseParams<BaseInfo> {

    /**
     * 用户id
     */
    private int uid;

    public LogoutParams(int uid) {
        this.uid = uid;
    }
}
