/*
 * Fetches an exam outline tree by GET for a user, category and subject, parses the reply as
 * ExamChapterInfo and caches it network first. The category and subject ids are strings here while
 * the user id stays an int; ExamHeaderParams sends the same three fields.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/exam/getOutlineTree.do")
public class ExamChapterParams extends BaseParams<ExamChapterInfo> {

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

    public ExamChapterParams(int uid, String categoryId, String subjectId) {
        this.uid = uid;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
    }
}
