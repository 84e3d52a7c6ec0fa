/*
 * Describes a GET to the ad statistics endpoint; the position, category id and ad id passed in are
 * sent alongside the device and session fields set by BaseParams, and the reply is parsed as
 * BaseInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/ad/advertiseStatistics.do")
public class AdAnalyzeParams extends BaseParams<BaseInfo> {

    private String position;

    private int categoryId;

    private int advertiseId;

    public AdAnalyzeParams(String position, int categoryId, int advertiseId) {
        this.position = position;
        this.categoryId = categoryId;
        this.advertiseId = advertiseId;
    }
}
