/*
 * Forwards a debounced click on the dialog's cancel view to the bound CustomAlertDialog's
 * tv_dialog_cancel. CustomAlertDialog$$ViewBinder creates one per bind and sets it as that view's
 * click listener.
 */
package com.draremex.android.draremex.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomAlertDialog$$ViewBinder$1 extends DebouncingOnClickListener {
  final CustomAlertDialog$$ViewBinder this$0;
  /**
   * The dialog whose cancel handler runs, fixed when the listener is created.
   */
  final CustomAlertDialog val$target;

  CustomAlertDialog$$ViewBinder$1(CustomAlertDialog$$ViewBinder this$0, CustomAlertDialog val$target) {
    this.this$0 = this$0;
    this.val$target = val$target;
  }

  @Override
  public void doClick(View view) {
    this.val$target.tv_dialog_cancel(view);
  }
}
