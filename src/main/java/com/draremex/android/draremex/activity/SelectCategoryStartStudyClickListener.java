/*
 * Sends debounced clicks on the category screen's start-study button to the activity's
 * bt_start_study handler with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class SelectCategoryStartStudyClickListener extends DebouncingOnClickListener {
  final SelectCategoryActivity$$ViewBinder binder;
  final SelectCategoryActivity activity;

  SelectCategoryStartStudyClickListener(SelectCategoryActivity$$ViewBinder binder, SelectCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Rapid repeat taps are filtered by the debouncing base class, so bt_start_study runs once per
   * accepted click.
   */
  @Override
  public void doClick(View view) {
    this.activity.bt_start_study(view);
  }
}
