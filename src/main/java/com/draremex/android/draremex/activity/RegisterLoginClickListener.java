/*
 * Sends debounced clicks on the register screen's submit button to the activity's bt_login handler
 * with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class RegisterLoginClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  RegisterLoginClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Repeated quick taps are filtered by the debouncing base class before reaching bt_login.
   */
  @Override
  public void doClick(View view) {
    this.activity.bt_login(view);
  }
}
