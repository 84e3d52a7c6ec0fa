/*
 * POST request uploading real-exam practice records for one user, packed by the caller into one
 * JSON string, with the reply typed TrueExamRecordInfo. It has the same shape as the chapter
 * upload but uses another endpoint and field name.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.TrueExamRecordInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 上传真题练习记录</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/exam/uploadPaperRecord.do")
public class UploadTrueExamRecordParams extends BaseParams<TrueExamRecordInfo> {

    private String uid;

    /**
     * UploadTrueExamRecordWrap 的 json
     */
    private String paperRecord;

    public UploadTrueExamRecordParams(String uid, String paperRecord) {
        this.uid = uid;
        this.paperRecord = paperRecord;
    }
}
