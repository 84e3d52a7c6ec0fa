/*
 * Toggles an in-progress download item's selected flag on a check box tap. It then calls
 * notifyDataSetChanged so VideoDownloadingAdapter rebinds its rows to match.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

class VideoDownloadingToggleListener implements View.OnClickListener {

    final VideoDownloadingAdapter adapter;
    final DownloadInfo info;

    VideoDownloadingToggleListener(VideoDownloadingAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.setSelected(!info.isSelected());
        adapter.notifyDataSetChanged();
    }
}
