/*
 * Posts an int user id and a string video id to the single watch record endpoint, with the shared
 * BaseParams fields, and parses the reply as WatchRecordInfo.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.WatchRecordInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/goods/watchRecordSingle.do")
public class GetVideoWatchRecordParams extends BaseParams<WatchRecordInfo> {
    
    private int uid;
    private String videoId;

    public GetVideoWatchRecordParams(int uid,String videoId) {
        this.uid = uid;
        this.videoId = videoId;
    }
}
