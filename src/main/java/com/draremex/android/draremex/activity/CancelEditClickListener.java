/*
 * Forwards a debounced tap on the video cache screen's cancel-edit control to the activity's
 * tv_cancel_edit handler, passing the tapped view through unchanged.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelEditClickListener extends DebouncingOnClickListener {
  private final VideoCacheActivity$$ViewBinder binder;
  private final VideoCacheActivity activity;

  CancelEditClickListener(VideoCacheActivity$$ViewBinder binder, VideoCacheActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.tv_cancel_edit(view);
  }
}
