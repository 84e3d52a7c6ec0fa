/*
 * Turns status codes posted to it into UI feedback on the LiveActivity. One code decides whether
 * the download button shows, and the others pop short toasts.
 */
package cn.dalmevia.android.common.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.util.ToastUtils;

class DownloadStatusHandler extends Handler{
    final LiveActivity activity;

    DownloadStatusHandler(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than 100, 2, 3 and 5 fall through the switch and change nothing.
        switch (msg.what) {
            case 100:  // 初始化是否下载
                // Without liveData the download button is removed from the layout with GONE;
                // otherwise it is made visible.
                if (activity.liveData == null) {
                    activity.ivDownload.setVisibility(View.GONE);
                    break;
                }
                activity.ivDownload.setVisibility(View.VISIBLE);
                break;
            case 2:  // 下载出错
                ToastUtils.showShortToast(activity.getActivity(),"下载出错");
                break;
            case 3:   // 下载停止
                ToastUtils.showShortToast(activity.getActivity(),"下载停止");
                break;
            // Code 5 tells the user the video is downloading and where to find it in the offline
            // cache.
            case 5:
                ToastUtils.showShortToast(activity.getActivity(),"视频下载中，您可前往[我-离线缓存-直播缓存]中查看");
                break;
        }
    }
}
