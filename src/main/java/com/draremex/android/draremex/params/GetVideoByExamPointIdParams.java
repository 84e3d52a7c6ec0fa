/*
 * Looks up the videos tied to one exam point by GET, sending its id with the shared BaseParams
 * fields and reading VideoInfoBuyExamPointInfo back. NetFirst caching means the network is tried
 * first, and a stored reply can serve when that fails.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.VideoInfoBuyExamPointInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/goods/getVideoByExamPoint.do")
public class GetVideoByExamPointIdParams extends BaseParams<VideoInfoBuyExamPointInfo> {

    /**
     * Exam point id
     */
    private int examPointId;

    public GetVideoByExamPointIdParams(int examPointId) {
        this.examPointId = examPointId;
    }
}
