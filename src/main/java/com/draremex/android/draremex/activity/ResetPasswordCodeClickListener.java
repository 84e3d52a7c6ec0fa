/*
 * Sends debounced clicks on the reset-password screen's code button to the activity's cb_code
 * handler with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class ResetPasswordCodeClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetPasswordCodeClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Rapid repeat taps are filtered by the debouncing base class before cb_code runs.
   */
  @Override
  public void doClick(View view) {
    this.activity.cb_code(view);
  }
}
