/*
 * Lets the user scrub the recording: touching the seek bar sets activity.playbackFlag, and
 * releasing it seeks activity.vodPlayer to the bar's progress.
 */
package cn.dalmevia.android.common.activity;

import android.widget.SeekBar;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

/**
 * 进度监听
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
  
    final LiveActivity activity;

    SeekBarListener(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // PlaybackHandler skips code 4 position updates while this flag is set, and only its code
        // 3 message clears the flag.
        activity.playbackFlag = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no vodPlayer the release does nothing, and the flag stays set.
        if (activity.vodPlayer != null) {
            int progress = seekBar.getProgress();
            LogUtils.logDebugWithObject("vod onStopTrackingTouch:{}", progress);
            activity.vodPlayer.seekTo(progress);
        }
    }
}
