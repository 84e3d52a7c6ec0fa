/*
 * Counts watched time: each run adds one to PlayerVideoActivity.watchedSeconds, so if the task is
 * scheduled every 1000 ms the field counts seconds.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import java.util.TimerTask;

class PlayerElapsedTimerTask extends TimerTask {
  final PlayerVideoActivity activity;

  PlayerElapsedTimerTask(PlayerVideoActivity activity) {
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void run() {
    // Runs on the Timer's background thread, not on the UI thread.
    activity.watchedSeconds = activity.watchedSeconds + 1;
  }
}
