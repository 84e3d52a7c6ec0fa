/*
 * Forwards taps on the exam-category list to the activity's onCategoryClick handler, passing only
 * the zero-based position of the tapped row.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class SelectExamCategoryItemClickListener implements AdapterView.OnItemClickListener {
  final SelectExamCategoryActivity$$ViewBinder binder;
  final SelectExamCategoryActivity activity;

  SelectExamCategoryItemClickListener(SelectExamCategoryActivity$$ViewBinder binder, SelectExamCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The view and row id are dropped, and taps are not debounced, so each tap reaches
   * onCategoryClick.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.onCategoryClick(position);
  }
}
