/*
 * Pauses or resumes a download when its row is tapped, choosing by the item's status as read from
 * the VideoDownloadingAdapter at click time. Resuming depends on connectivity and on the adapter's
 * cache setting. Statuses not listed, such as DONE, do nothing.
 */
package com.draremex.android.draremex.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.util.ToastUtils;

class DownloadActionListener implements View.OnClickListener {

    final VideoDownloadingAdapter adapter;
    final int position;

    DownloadActionListener(VideoDownloadingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DownloadInfo data = adapter.getData(position);
        switch(data.getStatus()) {
            case LOADING:
            case START:
            case WAITING: adapter.downloader.pauseDownload(data);
                break;
            case PAUSE:
            case ERROR:
                if (NetworkUtil.isNetworkAvailable(adapter.context)) {
                    // On a network other than Wi-Fi with isCacheOn off, a resume only shows a
                    // toast. For example, mobile data with the setting off gives the toast and no
                    // resume.
                    if (!NetworkUtil.isWifiConnected(adapter.context) && !adapter.settings.isCacheOn()) {
                        ToastUtils.showShortResToast((FragmentActivity) adapter.getContext(), R.string.video_234g_off_disable);
                    } else {
                        adapter.downloader.resumeDownload(data);
                    }
                } else {
                    ToastUtils.showShortResToast((FragmentActivity) adapter.context, R.string.user_center_no_network);
                }
                break;
        }
    }
}
