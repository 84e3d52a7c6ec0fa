/*
 * Posts a user id, a category id and a long inputDate to the live-by-category endpoint, reading
 * Live back with network-first caching.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.Live;
import com.litesuits.http.annotation.HttpCacheMode;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.CacheMode;
import com.litesuits.http.request.param.HttpMethods;

@HttpCacheMode(CacheMode.NetFirst)
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/live/getByCategoryId.do")
public class LiveParams extends BaseParams<Live> {

    private int uid;
    private int categoryId;

    /**
     * Final, so the date is fixed at construction; it is a long, unlike the int ids beside it.
     */
    private final long inputDate;

    public LiveParams(int uid, int categoryId, long inputDate) {
        this.uid = uid;
        this.categoryId = categoryId;
        this.inputDate = inputDate;
    }
}
