/*
 * POST request reporting a mistake in one exam question: the kind of error, the user's own text,
 * the question id and the reporting user's id. The reply is typed plain BaseInfo, so only the
 * common result fields come back.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 试题纠错</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/exam/reportError.do")
public class ReportExamErrorParams extends BaseParams<BaseInfo> {

    /**
     * Analysis / Character / Answer
     */
    private String errorType;

    /**
     * User-written details; no length or emptiness check happens here.
     */
    private String description;

    private int examQuestionId;

    /**
     * 用户id
     */
    private int uid;

    public ReportExamErrorParams(String errorType, String description, int examQuestionId, int uid) {
        this.errorType = errorType;
        this.description = description;
        this.examQuestionId = examQuestionId;
        this.uid = uid;
    }
}
