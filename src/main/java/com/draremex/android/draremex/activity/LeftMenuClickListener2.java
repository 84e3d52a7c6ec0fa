/*
 * Forwards a debounced tap on the video cache screen's left menu area to the activity's
 * rl_left_menu handler, passing the tapped view through for the activity to use.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftMenuClickListener2 extends DebouncingOnClickListener {
  private final VideoCacheActivity$$ViewBinder binder;
  private final VideoCacheActivity activity;

  LeftMenuClickListener2(VideoCacheActivity$$ViewBinder binder, VideoCacheActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.rl_left_menu(view);
  }
}
