/*
 * GET request for the subject list of one category for one user, returning SubjectInfo. With
 * NetFirst, LiteHttp tries the network first and falls back to its cached reply when the request
 * fails.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.SubjectInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

/**
 * 题库科目列表
 */
@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getSubjectList.do")
public class SubjectParams extends BaseParams<SubjectInfo> {

    /**
     * User id
     */
    private int uid;

    /**
     * Category id
     */
    private String categoryId;

    /**
     * categoryId is taken as a String here while uid is an int.
     */
    public SubjectParams(int uid, String categoryId) {
        this.uid = uid;
        this.categoryId = categoryId;
    }
}
