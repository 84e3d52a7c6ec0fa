/*
 * Item click listener for a list on ExamRepotActivity; onItemClick has an empty body, so selecting
 * an item triggers no action.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

class ExamReportItemClickListener implements AdapterView.OnItemClickListener {
  final ExamRepotActivity                         activity;

  ExamReportItemClickListener(ExamRepotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  }
}
