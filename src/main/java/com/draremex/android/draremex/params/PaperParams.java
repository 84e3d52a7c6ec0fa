/*
 * GET request for the questions of one real exam paper, picked by category, subject and paper ids,
 * with the reply typed TrueExamWrapInfo. Unlike the paper list request, no cache mode is declared.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.TrueExamWrapInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * 真题试卷题目
 */
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getPaper.do")
public class PaperParams extends BaseParams<TrueExamWrapInfo> {

    private int categoryId;

    private int subjectId;

    private int paperId;

    public PaperParams(int categoryId, int subjectId, int paperId) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.paperId = paperId;
    }
}
