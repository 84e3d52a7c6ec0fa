/*
 * Forwards a debounced tap on the verify screen's send-code control to the activity's cb_code
 * handler, passing the tapped view through for the activity to use.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeClickListener extends DebouncingOnClickListener {
  private final VerifyPhoneActivity$$ViewBinder binder;
  private final VerifyPhoneActivity activity;

  CodeClickListener(VerifyPhoneActivity$$ViewBinder binder, VerifyPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    
    activity.cb_code(view);
  }
}
