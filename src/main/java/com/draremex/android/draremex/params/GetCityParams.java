/*
 * Requests the region list by GET with only the shared BaseParams fields, keeps the reply as a raw
 * String, and prefers a cached copy when one exists.
 */
package com.draremex.android.draremex.params;

import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.CacheFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/customer/getRegionList.do")
public class GetCityParams extends BaseParams<String> {

    public GetCityParams() {

    }
}
