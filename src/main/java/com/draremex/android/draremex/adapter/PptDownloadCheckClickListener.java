/*
 * Flips a PPT download's selected flag when its check view is tapped, then asks
 * PPTDownloadingAdapter to redraw.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

class PptDownloadCheckClickListener implements View.OnClickListener {

    final PPTDownloadingAdapter adapter;
    final DownloadInfo info;

    PptDownloadCheckClickListener(PPTDownloadingAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.setSelected(!info.isSelected());
        // The whole list redraws because the flag is on the DownloadInfo; two taps bring it back
        // to where it started.
        adapter.notifyDataSetChanged();
    }
}
