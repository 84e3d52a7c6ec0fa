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

    // 下载完成: 记下本地路径, 再次进入时播放本地缓存 (LiveActivity.getPlayUrl)
    public void onDLFinish(String vodId, String localPath) {
        LogUtils.logDebugWithArgs("download finish:{},{}", vodId, localPath);
        activity.spUtils.putString2(vodId, localPath);
    }
}
