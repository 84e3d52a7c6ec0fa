/*
 * Drives the startup ad countdown: each tick writes the remaining whole seconds into the
 * activity's tv_tick label, and when time runs out the activity is sent home.
 */
package com.draremex.android.draremex.activity;

import android.os.CountDownTimer;

import com.gensee.rtmpresourcelib.R;

class AdCountDownTimer extends CountDownTimer {
  private final StartUpAdActivity activity;

  AdCountDownTimer(StartUpAdActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 2999 ms left is shown as 2.
    activity.tv_tick.setText(activity.getResources().getString(R.string.tv_tick,millisUntilFinished/1000));
  }

  @Override
  public void onFinish() {
    activity.finishAndGoHome();
  }
}
