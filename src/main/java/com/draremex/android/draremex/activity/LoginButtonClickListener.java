/*
 * Debounced Butter Knife click listener for LoginActivity's login button; each accepted click
 * calls the activity's bt_login with the clicked view, and it holds the binder and activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder                 binder;
  final LoginActivity                             activity;

  LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bt_login(view);
  }
}
