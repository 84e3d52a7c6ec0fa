/*
 * Builds a GET for a module's videos, keyed by user id and module id; the reply is read as
 * GoodsMenuInfo, the same type that GoodsMenuParams and GoodsMenuCacheParams use.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.GoodsMenuInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * Course menu params
 *
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/goods/getVideos.do")
public class CourseMenuParams extends BaseParams<GoodsMenuInfo> {

    private int uid;
    private int moduleId;

    public CourseMenuParams(int uid, int moduleId) {
        this.uid = uid;
        this.moduleId = moduleId;
    }
}
