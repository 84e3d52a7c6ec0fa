/*
 * Debounced Butter Knife click listener for LoginActivity that forwards each accepted click to
 * tv_register with the clicked view, and keeps the binder and activity references.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder                 binder;
  final LoginActivity                             activity;

  LoginRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_register(view);
  }
}
