/*
 * Posts a course id, subject id and year string to the module list endpoint and parses
 * GoodsModelInfo, with network-first caching. GoodsStageParams takes the same three constructor
 * arguments in the same order but targets the stage list.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.GoodsModelInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/goods/getModuleList.do")
public class GoodsModelParams extends BaseParams<GoodsModelInfo> {

    /**
     * Course id
     */
    private int goodsId;

    /**
     * Subject id
     */
    private int subjectId;

    private String year;

    public GoodsModelParams(int goodsId, int subjectId, String year) {
        this.goodsId = goodsId;
        this.subjectId = subjectId;
        this.year = year;
    }
}
