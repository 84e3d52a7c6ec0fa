/*
 * Debounced Butter Knife click listener whose doClick simply calls ExamRepotActivity.ll_score_box
 * with the clicked view, and holds the binder and activity it was built with.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamReportScoreBoxClickListener extends DebouncingOnClickListener {
  final ExamRepotActivity$$ViewBinder             binder;
  final ExamRepotActivity                         activity;

  ExamReportScoreBoxClickListener(ExamRepotActivity$$ViewBinder binder, ExamRepotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.ll_score_box(view);
  }
}
