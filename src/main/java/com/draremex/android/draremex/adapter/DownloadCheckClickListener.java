/*
 * Flips a PPT download's selected flag when its check view is tapped, then asks PPTDownloadAdapter
 * to redraw.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

class DownloadCheckClickListener implements View.OnClickListener {

    final PPTDownloadAdapter adapter;
    final DownloadInfo info;

    DownloadCheckClickListener(PPTDownloadAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.setSelected(!info.isSelected());
        // The flag lives on the DownloadInfo, not the view, so the list must redraw to show it.
        // Each tap inverts it, so two taps restore the original state.
        adapter.notifyDataSetChanged();
    }
}
