/*
 * Debounced click listener, built with CourseActivity's ButterKnife view binder. It drops rapid
 * repeat clicks and calls the target's testPay with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestPayClickListener extends DebouncingOnClickListener {
  final CourseActivity$$ViewBinder binder;
  final CourseActivity target;

  TestPayClickListener(CourseActivity$$ViewBinder binder, CourseActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.testPay(view);
  }
}
