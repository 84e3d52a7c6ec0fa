/*
 * Requests the exams under one outline by GET, sending outline, category and subject ids as
 * strings, with ExamInfo as the reply type.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ExamInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getsByOutlineId.do")
public class ExamParams extends BaseParams<ExamInfo> {

    private String outlineId;

    private String categoryId;
    private String subjectId;

    /**
     * Takes category, subject and then outline, which is not the field order.
     */
    public ExamParams(String categoryId, String subjectId, String outlineId) {
        this.outlineId = outlineId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
    }
}
