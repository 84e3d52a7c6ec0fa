/*
 * Restarts a live replay download when its controller is tapped, but only if it is currently
 * stopped.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;

/**
 * 继续暂停的直播回放下载
 */
class LiveDownloadResumeListener implements View.OnClickListener {

    final LiveDownloadAdapter adapter;
    final VodDownLoadEntity entity;

    LiveDownloadResumeListener(LiveDownloadAdapter adapter, VodDownLoadEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The entity's int status is compared with STOP's status code. A tap in any other status
        // does nothing, so this only resumes and never pauses.
        if (VodDownLoadStatus.STOP.getStatus() == entity.getnStatus()) {
            adapter.downloader.download(entity.getVodId());
        }
    }
}
