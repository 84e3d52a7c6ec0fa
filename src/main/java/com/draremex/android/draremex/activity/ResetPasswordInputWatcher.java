/*
 * Enables the reset-password submit button only while the new password, its confirmation and the
 * verification code are all non-empty after trimming, copying each into the activity.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.jiajixin.nuwa.Hack;

class ResetPasswordInputWatcher implements TextWatcher {
  final ResetPasswordActivity activity;

  ResetPasswordInputWatcher(ResetPasswordActivity activity) {
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The trimmed values are stored on the activity on every edit, so the submit handler reads the
    // latest text.
    this.activity.password = this.activity.et_password1.getText().toString().trim();
    this.activity.confirmPassword = this.activity.et_password2.getText().toString().trim();
    this.activity.code = this.activity.etCode.getText().toString().trim();

    // Only emptiness is tested; for example password "abc", confirmation " " and code "1234" leave
    // the button disabled because the confirmation trims to "". Whether the two passwords match is
    // not checked here.
    if(!TextUtils.isEmpty(this.activity.password) && !TextUtils.isEmpty(this.activity.confirmPassword) && !TextUtils.isEmpty(this.activity.code.trim()))
    {
      this.activity.btLogin.setEnabled(true);
    }
    else
    {
      this.activity.btLogin.setEnabled(false);
    }
  }
}
