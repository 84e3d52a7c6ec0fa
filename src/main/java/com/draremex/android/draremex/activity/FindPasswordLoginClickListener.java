/*
 * Debounced Butter Knife click listener for FindPasswordActivity that routes each accepted click
 * to the activity's bt_login method with the clicked view, and keeps the binder and activity
 * references.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordLoginClickListener extends DebouncingOnClickListener {
  final FindPasswordActivity$$ViewBinder          binder;
  final FindPasswordActivity                      activity;

  FindPasswordLoginClickListener(FindPasswordActivity$$ViewBinder binder, FindPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bt_login(view);
  }
}
