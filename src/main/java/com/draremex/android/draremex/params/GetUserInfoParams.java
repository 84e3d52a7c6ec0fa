/*
 * Posts a user id with the shared fields to the user info endpoint and parses the reply as
 * UserDetailInfo; the BaseParams constructor runs first, so the device fields and sk are filled
 * before uid is set.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.UserDetailInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 获取用户信息 </p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/getUserInfo.do")
public class GetUserInfoParams extends BaseParams<UserDetailInfo>{

    /**
     * 用户id
     */
    private int uid;

    public GetUserInfoParams(int uid){
        this.uid = uid;
    }
}
