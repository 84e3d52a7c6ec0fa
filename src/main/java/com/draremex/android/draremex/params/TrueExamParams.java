/*
 * GET request for the list of real exam papers in a category and subject, optionally for one year,
 * returning TrueSubjectInfo. NetFirst caching makes LiteHttp fetch from the network first and use
 * its cached reply only when that fails.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.TrueSubjectInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

/**
 * 真题试卷列表
 */
@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getPaperList.do")
public class TrueExamParams extends BaseParams<TrueSubjectInfo> {

    /**
     * Category id
     */
    private int categoryId;

    /**
     * Subject id
     */
    private String subjectId;

    /**
     * 年份，为 null 时不发送
     */
    private String year;

    /**
     * categoryId is an int while subjectId is a String, so callers pass the subject id as text.
     */
    public TrueExamParams(int categoryId, String subjectId, String year) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.year = year;
    }
}
