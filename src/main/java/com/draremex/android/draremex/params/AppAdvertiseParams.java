/*
 * GET request for the app advertisement of one category; categoryId is its only value and the
 * reply is typed as StartUpAdInfo. No cache mode is declared, unlike SubjectParams.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/ad/getAppAdvertise.do")
public class AppAdvertiseParams extends BaseParams<StartUpAdInfo> {

    private int categoryId;

    public AppAdvertiseParams(int categoryId) {
        this.categoryId = categoryId;
    }
}
