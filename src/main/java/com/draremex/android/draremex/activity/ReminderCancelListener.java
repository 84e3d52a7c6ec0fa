/*
 * Closes the settings screen's logout dialog and then logs the user out through the activity, in
 * that order.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class ReminderCancelListener implements View.OnClickListener{
  private final SettingActivity activity;

  ReminderCancelListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.logoutDialog.dismiss();

    activity.logout();
  }
}
