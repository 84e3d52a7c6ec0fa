/*
 * Closes the settings screen's logout dialog without logging out, reading the dialog from the
 * activity at tap time.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class DismissReminderDialogListener implements View.OnClickListener{
  private final SettingActivity activity;

  DismissReminderDialogListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.logoutDialog.dismiss();
  }
}
