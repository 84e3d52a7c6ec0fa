/*
 * Forwards a debounced tap on the settings screen's about-us row to the activity's rl_about_us
 * handler, passing the tapped view through so the activity can act on it.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsClickListener extends DebouncingOnClickListener {
  private final SettingActivity$$ViewBinder binder;
  private final SettingActivity activity;

  AboutUsClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.rl_about_us(view);
  }
}
