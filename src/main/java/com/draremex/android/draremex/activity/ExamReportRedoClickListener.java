/*
 * Debounced Butter Knife click listener that forwards each accepted click to
 * ExamRepotActivity.tv_re_do with the clicked view, and holds the binder and activity it was built
 * with.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamReportRedoClickListener extends DebouncingOnClickListener {
  final ExamRepotActivity$$ViewBinder             binder;
  final ExamRepotActivity                         activity;

  ExamReportRedoClickListener(ExamRepotActivity$$ViewBinder binder, ExamRepotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_re_do(view);
  }
}
