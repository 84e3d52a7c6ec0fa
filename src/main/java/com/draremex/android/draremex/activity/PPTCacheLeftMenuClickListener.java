/*
 * Debounced Butter Knife click listener for PPTCacheActivity's left menu; each accepted click
 * calls rl_left_menu with the clicked view, and it holds the binder and activity references.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PPTCacheLeftMenuClickListener extends DebouncingOnClickListener {
  final PPTCacheActivity$$ViewBinder              binder;
  final PPTCacheActivity                          activity;

  PPTCacheLeftMenuClickListener(PPTCacheActivity$$ViewBinder binder, PPTCacheActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.rl_left_menu(view);
  }
}
