/*
 * Closes the user info picker dialog it was built with when tapped, leaving the activity's fields
 * as they were so no picked value is applied.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;

class DismissPickerDialogListener implements View.OnClickListener {
  private final UserInfoActivity activity;
  private final Dialog dialog;

  DismissPickerDialogListener(UserInfoActivity activity,Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
