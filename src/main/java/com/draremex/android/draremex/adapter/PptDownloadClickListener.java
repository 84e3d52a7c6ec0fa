/*
 * Handles a click on one row of the PPT downloading list. An active task is paused, and a paused
 * or failed task is resumed through the adapter's downloader.
 */
package com.draremex.android.draremex.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.util.ToastUtils;

/**
 * 下载项点击监听
 */
class PptDownloadClickListener implements View.OnClickListener {

    /**
     * The position is fixed when the listener is created, so a click acts on whatever item sits at
     * that index at click time.
     */
    final PPTDownloadingAdapter adapter;
    final int position;

     PptDownloadClickListener(PPTDownloadingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
         DownloadInfo downloadInfo = adapter.getData(position);
         // Waiting, started and loading tasks are paused; PAUSE and ERROR tasks are resumed; any
         // other status falls to default and is ignored.
         switch (downloadInfo.getStatus()) {
             case WAITING:
             case START:
             case LOADING:
                 adapter.downloader.pauseDownload(downloadInfo);
                 break;
             case PAUSE:
             case ERROR:
                 // Resuming needs a connection, so without one a toast is shown and the task is
                 // left as it is. The cast requires the adapter's context to be a
                 // FragmentActivity.
                 if (!NetworkUtil.isNetworkAvailable(adapter.context)) {
                     ToastUtils.showShortResToast((FragmentActivity) (adapter.context), R.string.user_center_no_network);
                     return;
                 }
                 adapter.downloader.resumeDownload(downloadInfo);
                 break;
             default:
                 break;
         }
    }
}
