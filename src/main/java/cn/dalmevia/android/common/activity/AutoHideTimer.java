/*
 * Hides the LiveActivity's controls once the countdown ends; ticks do nothing.
 */
package cn.dalmevia.android.common.activity;

import android.os.CountDownTimer;

import cn.jiajixin.nuwa.Hack;

class AutoHideTimer extends CountDownTimer {
    final LiveActivity activity;
    /**
     * Both times are in milliseconds and pass straight to CountDownTimer; no countdown runs until
     * a caller invokes start().
     */
    AutoHideTimer(LiveActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onFinish() {
        activity.hideControls();
    }
    @Override
    public void onTick(long millisUntilFinished) {
    }
}
