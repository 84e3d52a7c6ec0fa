/*
 * Requests the video list of one course module by GET, sending course, subject and module ids.
 * NetFirst caching makes LiteHttp try the network first and fall back to a stored reply.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/goods/getModuleVideoList.do")
public class CourseModuleParams extends BaseParams<CourseModuleInfo> {

    /**
     * Subject id
     */
    private int subjectId;

    /**
     * Course id
     */
    private int goodsId;

    /**
     * Module id
     */
    private int moduleId;

    /**
     * Takes goodsId before subjectId, although subjectId is declared first; callers must pass the
     * ids in constructor order, not field order.
     */
    public CourseModuleParams(int goodsId, int subjectId, int moduleId) {
        this.subjectId = subjectId;
        this.goodsId = goodsId;
        this.moduleId = moduleId;
    }
}
