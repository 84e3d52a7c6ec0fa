/*
 * Debounced click listener, built with ExamDetailActivity's ButterKnife view binder. Rapid repeat
 * clicks are dropped, and an accepted click is forwarded to the target's tv_analyze with the
 * clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnalyzeClickListener extends DebouncingOnClickListener {
  final ExamDetailActivity$$ViewBinder binder;
  final ExamDetailActivity target;

  AnalyzeClickListener(ExamDetailActivity$$ViewBinder binder, ExamDetailActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.tv_analyze(view);
  }
}
