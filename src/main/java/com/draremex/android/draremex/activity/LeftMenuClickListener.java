/*
 * Debounced click listener, built with ExamCacheActivity's ButterKnife view binder. It drops rapid
 * repeat clicks and forwards each accepted click to the target's rl_left_menu with the clicked
 * view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LeftMenuClickListener extends DebouncingOnClickListener {
  final ExamCacheActivity$$ViewBinder binder;
  final ExamCacheActivity target;

  LeftMenuClickListener(ExamCacheActivity$$ViewBinder binder, ExamCacheActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.rl_left_menu(view);
  }
}
