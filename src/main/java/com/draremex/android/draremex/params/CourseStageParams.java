/*
 * Requests the video list of one course stage by GET, sending course, subject, stage and category
 * ids with the shared BaseParams fields. The reply is parsed as CourseStageVideoInfo, with the
 * network tried before any cached copy.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/goods/GetStageVideoList.do")
public class CourseStageParams extends BaseParams<CourseStageVideoInfo> {

    /**
     * Subject id
     */
    private int subjectId;

    /**
     * Course id
     */
    private int goodsId;

    /**
     * Stage id
     */
    private int stageId;

    /**
     * Final, so the category is fixed once the object is built.
     */
    private final int categoryId;

    /**
     * Takes goodsId first and subjectId second, unlike the field order; categoryId comes last.
     */
    public CourseStageParams(int goodsId, int subjectId, int stageId, int categoryId) {
        this.subjectId = subjectId;
        this.goodsId = goodsId;
        this.stageId = stageId;
        this.categoryId = categoryId;
    }
}
