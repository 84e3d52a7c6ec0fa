/*
 * Handles choosing male in the gender dialog: it closes the dialog, stores the gender on the
 * activity as the string 男 and refreshes the displayed gender.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;

class MaleSelectListener implements View.OnClickListener {
  private final UserInfoActivity activity;
  private final Dialog dialog;

  MaleSelectListener(UserInfoActivity activity,Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.gender = "男";
    activity.showGender();
  }
}
