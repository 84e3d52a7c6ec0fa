/*
 * Debounced Butter Knife click listener for LoginActivity that forwards each accepted click to
 * tv_forget_password with the clicked view, and holds the binder and activity references.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetPasswordClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder                 binder;
  final LoginActivity                             activity;

  LoginForgetPasswordClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_forget_password(view);
  }
}
