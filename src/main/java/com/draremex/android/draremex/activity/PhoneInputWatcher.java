/*
 * After each edit to the phone field, stores the trimmed number on the activity and enables the
 * send-code control only when PhoneValidator accepts it.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.dalmevia.android.common.util.PhoneValidator;

class PhoneInputWatcher implements TextWatcher {
  private final VerifyPhoneActivity activity;

  PhoneInputWatcher(VerifyPhoneActivity activity) {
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
    activity.phone = activity.etUsername.getText().toString().trim();
    // The empty check comes first, so the validator only sees non-empty numbers; a number that
    // stops validating disables cbCode again.
    if (TextUtils.isEmpty(activity.phone) || !PhoneValidator.isValidPhone( activity.phone)){
      activity.cbCode.setEnabled(false);
    } else {
      activity.cbCode.setEnabled(true);
    }
  }
}
