/*
 * Forwards the playback download stop event to the activity: it logs the id and sends an empty
 * message with what 3 to vodHandler.
 */
package cn.dalmevia.android.common.activity;

import com.gensee.download.VodDownLoader;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 回放下载事件
 */
class LiveDownloadListener implements VodDownLoader.OnDownloadListener {
    final LiveActivity activity;

    LiveDownloadListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDLStop(String vodId) {
        LogUtils.logDebugWithObject("download stop:{}", vodId);
        activity.vodHandler.sendEmptyMessage(3);
    }
}
