/*
 * Handler on LiveCacheActivity that maps download message codes to UI updates. Codes 4, 5, 3, 2
 * and 1235 refresh the empty view. Codes 5, 3 and 2 also log a debug line and show a short toast,
 * matching the logged start, stop and error events.
 */
package com.draremex.android.draremex.activity;

import android.os.Handler;
import android.os.Message;

import cn.dalmevia.android.common.util.LogUtils;
import com.draremex.android.draremex.util.ToastUtils;

class LiveCacheHandler extends Handler {
  final LiveCacheActivity                         activity;

  LiveCacheHandler(LiveCacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // Codes not listed here, and code 100, leave the screen unchanged.
    switch (msg.what) {
      case 4:
        activity.updateEmptyView();
        break;
      case 100:
        String url = (String) msg.obj;
        break;
      case 5:
        activity.updateEmptyView();
        LogUtils.logDebug("craete download download DOWNLOAD_START");
        ToastUtils.showShortToast(activity.getActivity(), "下载开始");
        break;
      case 3:
        activity.updateEmptyView();
        LogUtils.logDebug("craete download download DOWNLOAD_STOP");
        ToastUtils.showShortToast(activity.getActivity(), "下载停止");
        break;
      case 2:
        activity.updateEmptyView();
        LogUtils.logDebug("craete download DOWNLOAD_ERROR");
        ToastUtils.showShortToast(activity.getActivity(), "下载出错");
        break;
      case 1235:
        activity.updateEmptyView();
        break;
    }
  }
}
