/*
 * After every edit, re-reads the phone and verification code from their input fields into the
 * activity and enables the login button only when both are non-empty after trimming.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class LoginInputWatcher implements TextWatcher {
  private final VerifyPhoneActivity activity;

  LoginInputWatcher(VerifyPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    //判断登录按钮是否可用
    activity.phone = activity.etUsername.getText().toString().trim();
    activity.verifyCode = activity.etCode.getText().toString().trim();
    // Whitespace-only input trims to empty and keeps the button disabled.
    if (TextUtils.isEmpty(activity.phone)
        || TextUtils.isEmpty( activity.verifyCode)) {
      activity.btLogin.setEnabled(false);
    } else {
      activity.btLogin.setEnabled(true);
    }
  }
}
