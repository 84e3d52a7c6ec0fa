/*
 * Forwards a debounced tap on the video cache screen's right menu area to the activity's
 * rl_right_menu handler, passing the tapped view through for the activity to use.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightMenuClickListener2 extends DebouncingOnClickListener {
  private final VideoCacheActivity$$ViewBinder binder;
  private final VideoCacheActivity activity;

  RightMenuClickListener2(VideoCacheActivity$$ViewBinder binder, VideoCacheActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.rl_right_menu(view);
  }
}
