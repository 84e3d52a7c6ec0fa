/*
 * Forwards a debounced tap on the user info screen's delete icon to the activity's iv_delete
 * handler, passing the tapped view through for the activity to use.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAvatarClickListener extends DebouncingOnClickListener {
  private final UserInfoActivity$$ViewBinder binder;
  private final UserInfoActivity activity;

  DeleteAvatarClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.iv_delete(view);
  }
}
