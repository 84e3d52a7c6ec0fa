/*
 * Sends debounced clicks on the settings cache row to the activity's rl_cache_seeting handler with
 * the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class SettingCacheClickListener extends DebouncingOnClickListener {
  final SettingActivity$$ViewBinder binder;
  final SettingActivity activity;

  SettingCacheClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The debouncing base class filters rapid repeat taps before rl_cache_seeting runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.rl_cache_seeting(view);
  }
}
