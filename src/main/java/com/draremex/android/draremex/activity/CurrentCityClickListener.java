/*
 * Forwards a debounced tap on the user info screen's current city row to the activity's
 * ll_current_city handler, which receives the tapped view unchanged.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrentCityClickListener extends DebouncingOnClickListener {
  private final UserInfoActivity$$ViewBinder binder;
  private final UserInfoActivity activity;

  CurrentCityClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.ll_current_city(view);
  }
}
