/*
 * Sends debounced clicks on the error-report screen's submit button to the activity's bt_login
 * handler with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class ReportExamErrorLoginClickListener extends DebouncingOnClickListener {
  final ReportExamErrorActivity$$ViewBinder binder;
  final ReportExamErrorActivity activity;

  ReportExamErrorLoginClickListener(ReportExamErrorActivity$$ViewBinder binder, ReportExamErrorActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The debouncing base class filters rapid repeat taps, so bt_login runs once per accepted click.
   */
  @Override
  public void doClick(View view) {
    this.activity.bt_login(view);
  }
}
