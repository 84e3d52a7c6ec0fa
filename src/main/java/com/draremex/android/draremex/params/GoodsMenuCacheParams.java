/*
 * Asks the goods list endpoint by GET for one user and a categoryIds string, reading GoodsMenuInfo
 * with network-first caching. type is fixed at 1, and currentPage and pageSize start as null
 * Integers because nothing here sets them.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.GoodsMenuInfo;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Get)
@HttpUri("http://api.coursehub.example/goods/getsNew.do")
public class GoodsMenuCacheParams extends BaseParams<GoodsMenuInfo> {

    private Integer currentPage;
    private Integer pageSize;
    private int type = 1;
    private int uid;
    private String categoryIds;

    public GoodsMenuCacheParams(int uid, String categoryIds) {
        this.uid = uid;
        this.categoryIds = categoryIds;
    }
}
