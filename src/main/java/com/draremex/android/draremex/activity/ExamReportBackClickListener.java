/*
 * Click handler for ExamRepotActivity's close dialog that dismisses the dialog, finishes the
 * current screen through finishCurrent, and then shows a fixed toast message.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import com.draremex.android.draremex.util.AppContextHolder;

class ExamReportBackClickListener implements View.OnClickListener {
  final ExamRepotActivity                         activity;

  ExamReportBackClickListener(ExamRepotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.closeDialog.dismiss();
    activity.finishCurrent();
    AppContextHolder.showToast("练习报告_返回");
  }
}
