/*
 * Drives the player's auto-hiding controls. Every countDownInterval ms it refreshes progress while
 * the video plays, and after millisInFuture ms it hides the controls.
 */
package com.draremex.android.draremex.activity;

import android.os.CountDownTimer;

import cn.jiajixin.nuwa.Hack;

class PlayerCountdownTimer extends CountDownTimer {
  final PlayerVideoActivity activity;

  PlayerCountdownTimer(PlayerVideoActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // While the video is paused the tick skips updateProgress, but the countdown keeps running, so
    // the controls still hide on schedule.
    if (activity.videoView.isPlaying()) {
      activity.updateProgress();
    }
  }

  @Override
  public void onFinish() {
    // Runs once, after the full duration has elapsed, unless cancel is called first.
    activity.hideControlls();
  }
}
