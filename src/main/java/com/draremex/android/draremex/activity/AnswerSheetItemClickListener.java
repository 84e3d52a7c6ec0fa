/*
 * Routes taps on answer-sheet list items to the activity, passing only the tapped position; the
 * parent, view and row id are dropped.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class AnswerSheetItemClickListener implements AdapterView.OnItemClickListener {
  final AnswerSheetActivity activity;

  AnswerSheetItemClickListener(AnswerSheetActivity activity) {
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
// Positions start at zero and follow adapter order, so onSheetItemClick must index the same data
// the adapter shows.
activity.onSheetItemClick(position);
  }
}
