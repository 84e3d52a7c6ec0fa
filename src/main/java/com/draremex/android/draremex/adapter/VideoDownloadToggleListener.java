/*
 * Flips a downloaded item's selected flag when its check box is tapped. It then calls
 * notifyDataSetChanged so the VideoDownloadAdapter rebinds its rows with the new state.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

class VideoDownloadToggleListener implements View.OnClickListener {

    final VideoDownloadAdapter adapter;
    final DownloadInfo info;

    VideoDownloadToggleListener(VideoDownloadAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.setSelected(!info.isSelected());
        adapter.notifyDataSetChanged();
    }
}
