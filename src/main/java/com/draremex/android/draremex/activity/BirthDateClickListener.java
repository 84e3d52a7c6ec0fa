/*
 * Forwards a debounced tap on the user info screen's birth date row to the activity's
 * ll_birth_date handler, which receives the tapped view unchanged.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthDateClickListener extends DebouncingOnClickListener {
  private final UserInfoActivity$$ViewBinder binder;
  private final UserInfoActivity activity;

  BirthDateClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.ll_birth_date(view);
  }
}
