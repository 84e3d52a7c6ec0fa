/*
 * Carries one field, the user id, and posts it with the shared BaseParams fields to the category
 * endpoint; the reply is read as CategoryInfo, network first with a cached fallback.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.CategoryInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/category/get.do")
public class EmptyParams extends BaseParams<CategoryInfo> {

    private int uid;

    public EmptyParams(int uid) {
        this.uid = uid;
    }
}
