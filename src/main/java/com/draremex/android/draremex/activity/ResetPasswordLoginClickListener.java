/*
 * Sends debounced clicks on the reset-password screen's submit button to the activity's bt_login
 * handler with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class ResetPasswordLoginClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetPasswordLoginClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The debouncing base class filters rapid repeat taps before bt_login runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.bt_login(view);
  }
}
