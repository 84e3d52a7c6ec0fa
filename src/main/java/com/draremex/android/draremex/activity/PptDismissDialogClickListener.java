/*
 * Closes the dialog given to the constructor when the view it is attached to is clicked; no other
 * action is taken.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;

import cn.jiajixin.nuwa.Hack;

class PptDismissDialogClickListener implements View.OnClickListener {
  final PPTCacheActivity activity;

  final Dialog dialog;

  PptDismissDialogClickListener(PPTCacheActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onClick(View v) {
    // Taps are not debounced here, and a repeated dismiss on a dialog already closed does nothing
    // more.
    this.dialog.dismiss();
  }
}
