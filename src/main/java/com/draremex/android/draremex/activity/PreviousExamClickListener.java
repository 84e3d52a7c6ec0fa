/*
 * Debounced click listener, built with ExamDetailActivity's ButterKnife view binder. It ignores
 * rapid repeat clicks and forwards each accepted click to the target's tv_previous_exam with the
 * clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousExamClickListener extends DebouncingOnClickListener {
  final ExamDetailActivity$$ViewBinder binder;
  final ExamDetailActivity target;

  PreviousExamClickListener(ExamDetailActivity$$ViewBinder binder, ExamDetailActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.tv_previous_exam(view);
  }
}
