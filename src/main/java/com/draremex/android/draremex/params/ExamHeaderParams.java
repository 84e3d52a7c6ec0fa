/*
 * Sends the same user, category and subject fields as ExamChapterParams, by GET to the exam header
 * endpoint, and parses the reply as ExamHeaderInfo; unlike ExamChapterParams, it carries no cache
 * mode annotation.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ExamHeaderInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getExamHeader.do")
public class ExamHeaderParams extends BaseParams<ExamHeaderInfo> {

    /**
     * User id
     */
    private int uid;
    /**
     * Category id
     */
    private String categoryId;

    /**
     * Subject id
     */
    private String subjectId;

    public ExamHeaderParams(int uid, String categoryId, String subjectId) {
        this.uid = uid;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
    }
}
