/*
 * Debounced click listener, built with CourseSelectYearActivity's ButterKnife view binder. It
 * ignores rapid repeat clicks and calls the target's closeMenu2 for each accepted click.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseMenuClickListener extends DebouncingOnClickListener {
  final CourseSelectYearActivity$$ViewBinder binder;
  final CourseSelectYearActivity target;

  CloseMenuClickListener(CourseSelectYearActivity$$ViewBinder binder, CourseSelectYearActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.closeMenu2();
  }
}
