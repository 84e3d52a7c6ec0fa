/*
 * Re-validates the login form after every edit. It copies the trimmed username and password into
 * LoginActivity's fields, then enables the login button only if the username is a mobile number or
 * an email address and the password is non-empty.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.dalmevia.android.common.util.ValidationUtils;

class LoginTextWatcher implements TextWatcher {
  final LoginActivity                             activity;

  LoginTextWatcher(LoginActivity activity) {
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
    // Both fields are re-read on every edit, so the same result follows whichever text box
    // triggered the watcher.
    activity.username = activity.etUsername.getText().toString().trim();
    activity.password = activity.etPassword.getText().toString().trim();
    if (TextUtils.isEmpty(activity.username)) {
      activity.btLogin.setEnabled(false);
    } else if (!(ValidationUtils.isMobile(activity.username) || ValidationUtils.isEmail(activity.username))) {
      activity.btLogin.setEnabled(false);
    } else if (TextUtils.isEmpty(activity.password)) {
      activity.btLogin.setEnabled(false);
    } else {
      activity.btLogin.setEnabled(true);
    }
  }
}
