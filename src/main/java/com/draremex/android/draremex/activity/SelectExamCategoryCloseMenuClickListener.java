/*
 * Sends debounced clicks on the exam-category screen's close control to the activity's closeMenu
 * method; the clicked view is not passed on.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class SelectExamCategoryCloseMenuClickListener extends DebouncingOnClickListener {
  final SelectExamCategoryActivity$$ViewBinder binder;
  final SelectExamCategoryActivity activity;

  SelectExamCategoryCloseMenuClickListener(SelectExamCategoryActivity$$ViewBinder binder, SelectExamCategoryActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The debouncing base class filters rapid repeat taps, so closeMenu runs once per accepted
   * click.
   */
  @Override
  public void doClick(View view) {
    this.activity.closeMenu();
  }
}
