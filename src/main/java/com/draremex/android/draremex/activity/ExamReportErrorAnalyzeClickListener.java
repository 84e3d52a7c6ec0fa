/*
 * Debounced Butter Knife click listener built by ExamRepotActivity's view binder; each accepted
 * click calls the activity's tv_error_exam_analyze with the clicked view, and nothing else happens
 * here.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamReportErrorAnalyzeClickListener extends DebouncingOnClickListener {
  final ExamRepotActivity$$ViewBinder             binder;
  final ExamRepotActivity                         activity;

  ExamReportErrorAnalyzeClickListener(ExamRepotActivity$$ViewBinder binder, ExamRepotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_error_exam_analyze(view);
  }
}
