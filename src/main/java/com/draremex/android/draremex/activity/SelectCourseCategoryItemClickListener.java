/*
 * Forwards taps on the first course-category list straight to the activity's lv1 handler with all
 * four callback arguments unchanged: parent, view, position and row id.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class SelectCourseCategoryItemClickListener implements AdapterView.OnItemClickListener {
  final SelectCourseCategoryActivity$$ViewBinder binder;
  final SelectCourseCategoryActivity activity;

  SelectCourseCategoryItemClickListener(SelectCourseCategoryActivity$$ViewBinder binder, SelectCourseCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Nothing is debounced here, unlike the button listeners, so every tap reaches lv1.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.lv1(parent, view, position, id);
  }
}
