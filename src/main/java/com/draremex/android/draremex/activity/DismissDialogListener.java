/*
 * Closes the settings screen dialog it was built with when tapped; no other setting is touched, so
 * the dialog's choice is discarded.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{
  private final SettingActivity activity;
  private final Dialog dialog;

  DismissDialogListener(SettingActivity activity,Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
