package cn.dalmevia.android.common.activity;

import com.gensee.media.VODPlayer;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 点播播放事件
 */
class LiveOLPlayListener implements VODPlayer.OnVODPlayListener {
    final LiveActivity activity;

    LiveOLPlayListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode) {
        LogUtils.logDebugWithObject("vod onError:{}", errCode);
    }
}
