/*
 * Sends debounced clicks on the course-category screen's nouse area to the activity's
 * onLLNouseClick handler; the clicked view is not passed on.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class SelectCourseCategoryNouseClickListener extends DebouncingOnClickListener {
  final SelectCourseCategoryActivity$$ViewBinder binder;
  final SelectCourseCategoryActivity activity;

  SelectCourseCategoryNouseClickListener(SelectCourseCategoryActivity$$ViewBinder binder, SelectCourseCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The debouncing base class filters rapid repeat taps before onLLNouseClick runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.onLLNouseClick();
  }
}
