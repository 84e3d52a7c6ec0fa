/*
 * POST request syncing watch records for one user, where watchRecords is JSON text built by the
 * caller. Both constructors end with the same String uid, so the server sees no difference.
 */
package com.draremex.android.draremex.params;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.annotation.HttpMethod;
import com.litesuits.http.annotation.HttpUri;
import com.litesuits.http.request.param.HttpMethods;

/**
 * <p>@description: 同步视频观看记录</p>
 */
@HttpMethod(HttpMethods.Post)
@HttpUri("http://api.coursehub.example/goods/syncWatchRecord.do")
public class SyncVideoWatchRecordParams extends BaseParams<BaseInfo> {

    private String uid;

    /**
     * WatchLog 列表的 json
     */
    private String watchRecords;

    public SyncVideoWatchRecordParams(int uid, String watchRecords) {
        // Example: uid 42 becomes "42", the same value the String constructor would store.
        this.uid = String.valueOf(uid);
        this.watchRecords = watchRecords;
    }

    public SyncVideoWatchRecordParams(String uid, String watchRecords) {
        this.uid = uid;
        this.watchRecords = watchRecords;
    }
}
