/*
 * Turns player callbacks into messages on liveHandler, so the handling runs on that handler's
 * looper thread whichever thread calls back: what 0 is pause, 1 resume, 2 init and 3 seek.
 */
package cn.dalmevia.android.common.activity;

import android.os.Message;

import com.gensee.media.VODPlayer;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 点播播放事件, 交给 liveHandler (PlaybackHandler) 更新播放控制栏
 */
class LiveOLPlayListener implements VODPlayer.OnVODPlayListener {
    final LiveActivity activity;

    LiveOLPlayListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int duration) {
        LogUtils.logDebugWithObject("vod onInit:{}", duration);
        Message message = activity.liveHandler.obtainMessage(2);
        message.getData().putInt("DURATION", duration);
        message.sendToTarget();
    }

    @Override
    public void onPlayPause() {
        activity.liveHandler.sendEmptyMessage(0);
    }

    @Override
    public void onPlayResume() {
        activity.liveHandler.sendEmptyMessage(1);
    }

    @Override
    public void onSeek(int position) {
        LogUtils.logDebugWithObject("vod onSeek:{}", position);
        // position is boxed into msg.obj as an Integer, while the duration goes in the Bundle; the
        // handler must read each value from its own place.
        activity.liveHandler.obtainMessage(3, position).sendToTarget();
    }
}
