/*
 * POST request saving the user's profile: birthday, region, description, gender, nickname and
 * region type, tied to one user id. The reply is typed plain BaseInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 保存用户信息</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/customer/saveUserInfo.do")
public class SaveUserInfoParams extends BaseParams<BaseInfo> {

    /**
     * Kept exactly as the caller formats it; no date handling happens here.
     */
    private String birthday;
    /**
     * A city id from ProvinceBean.CityEntity; CityPicker hands it out as a String, so it must be
     * parsed to long before being passed here.
     */
    private long regionId;
    private String description;

    /**
     * m / f
     */
    private String gendar;
    private String nickName;
    private long regionTypeId;

    /**
     * 用户id
     */
    private int uid;

    public SaveUserInfoParams(String birthday, long regionId, String description, String gendar, String nickName,
                              long regionTypeId, int uid) {
        this.birthday = birthday;
        this.regionId = regionId;
        this.description = description;
        this.gendar = gendar;
        this.nickName = nickName;
        this.regionTypeId = regionTypeId;
        this.uid = uid;
    }
}
