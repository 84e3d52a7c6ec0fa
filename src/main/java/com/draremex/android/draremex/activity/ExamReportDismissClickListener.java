/*
 * Click handler that only dismisses ExamRepotActivity's close dialog and leaves the activity open,
 * unlike the back listener, which also finishes it.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class ExamReportDismissClickListener implements View.OnClickListener {
  final ExamRepotActivity                         activity;

  ExamReportDismissClickListener(ExamRepotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.closeDialog.dismiss();
  }
}
