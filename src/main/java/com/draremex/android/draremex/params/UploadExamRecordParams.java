/*
 * POST request uploading chapter practice records for one user as a single JSON string, with the
 * reply typed ExamRecordInfo. uid is a String, so callers convert numeric ids before constructing.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ExamRecordInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 上传章节练习记录</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/exam/uploadExamRecord.do")
public class UploadExamRecordParams extends BaseParams<ExamRecordInfo> {

    private String uid;

    /**
     * UploadExamRecordWrap 的 json
     */
    private String examRecord;

    public UploadExamRecordParams(String uid, String examRecord) {
        this.uid = uid;
        this.examRecord = examRecord;
    }
}
