/*
 * Skips the startup ad: a debounced tap on the skip control calls the activity's jumpAd, which
 * takes no view, so the tapped view is dropped here.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipAdClickListener extends DebouncingOnClickListener {
  private final StartUpAdActivity$$ViewBinder binder;
  private final StartUpAdActivity activity;

  SkipAdClickListener(StartUpAdActivity$$ViewBinder binder, StartUpAdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.jumpAd();
  }
}
