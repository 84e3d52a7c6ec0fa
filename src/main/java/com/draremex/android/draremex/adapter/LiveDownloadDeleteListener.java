/*
 * Deletes the row's download from the VodDownLoader by vod id, then reports the removal to the
 * adapter's listener if one is set.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import com.gensee.download.VodDownLoadEntity;

/**
 * 删除直播回放的下载
 */
class LiveDownloadDeleteListener implements View.OnClickListener {

    final LiveDownloadAdapter adapter;
    final VodDownLoadEntity entity;

    LiveDownloadDeleteListener(LiveDownloadAdapter adapter, VodDownLoadEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        adapter.downloader.delete(entity.getVodId());
        // Nothing here removes the entity from the adapter's list; any list refresh is left to the
        // listener.
        if (adapter.listener != null) adapter.listener.onItemRemoved();
    }
}
