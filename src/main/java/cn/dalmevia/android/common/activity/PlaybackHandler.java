/*
 * Applies playback events posted for the LiveActivity to its play button, seek bar and time
 * labels. It flips playState, sets the bar's maximum and total-time label from a duration, and
 * moves the bar and current-time label from positions. While playbackFlag is set, position updates
 * with code 4 are skipped.
 */
package cn.dalmevia.android.common.activity;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

import com.gensee.rtmpresourcelib.R;

import com.draremex.android.draremex.util.TimeUtils;

class PlaybackHandler extends Handler{
    final LiveActivity activity;

    PlaybackHandler(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // playState is the inverse of the code: code 1 stores 0 with the pause icon, and
                // code 0 stores 1 with the play drawable.
                activity.playState = 0;
                activity.showPauseIcon();
                break;
            case 0:
                activity.playState = 1;
                activity.ivPlay.setImageResource(R.drawable.live_play);
                break;
            case 2:
                int dur = msg.getData().getInt("DURATION");
                activity.sk.setMax(dur);
                // Dividing by 1000 truncates, so a duration of 3725999 is shown as 3725 seconds.
                int s = dur/1000;
                activity.tvLiveTime.setText("/"+ TimeUtils.formatHms(s));
                activity.showPauseIcon();
                break;
            case 4:
                if(activity.playbackFlag){
                    break;
                }
                // falls through: case 3 updates the progress unconditionally
            case 3:
                activity.playbackFlag = false;
                activity.playing = true;
                // obj must be an Integer, since null fails on unboxing. A position of 83500
                // becomes 83 seconds in the label.
                int pos = (Integer) msg.obj;
                activity.sk.setProgress(pos);
                int tt = pos/1000;
                activity.tvCurrentProgress.setText(TimeUtils.formatHms(tt));
                break;
        }
    }
}
