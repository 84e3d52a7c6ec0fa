/*
 * Forwards taps on the second course-category list to the activity's lv2 handler, passing only the
 * zero-based position of the tapped row.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class SelectCourseCategorySecondItemClickListener implements AdapterView.OnItemClickListener {
  final SelectCourseCategoryActivity$$ViewBinder binder;
  final SelectCourseCategoryActivity activity;

  SelectCourseCategorySecondItemClickListener(SelectCourseCategoryActivity$$ViewBinder binder, SelectCourseCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The parent, view and row id are dropped, so lv2 must find the row from its own data using the
   * position.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
activity.lv2(position);
  }
}
