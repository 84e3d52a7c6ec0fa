/*
 * Recomputes whether the register form is ready after every edit, copying the phone, code and
 * password fields into the activity and toggling the submit button.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextWatcher;

import cn.jiajixin.nuwa.Hack;

class RegisterInputWatcher implements TextWatcher {
  final RegisterActivity activity;

  RegisterInputWatcher(RegisterActivity activity) {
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
    // All three trimmed values are stored before isFormFilled is called, so that check runs after
    // the fields are refreshed from the current text.
    this.activity.phone = this.activity.etUsername.getText().toString().trim();
    this.activity.code = this.activity.etCode.getText().toString().trim();
    this.activity.password = this.activity.etPassword.getText().toString().trim();
    // The button state is set on every edit in both directions, so clearing a field disables it
    // again.
    if(activity.isFormFilled())
      this.activity.btLogin.setEnabled(true);
    else
      this.activity.btLogin.setEnabled(false);
  }
}
