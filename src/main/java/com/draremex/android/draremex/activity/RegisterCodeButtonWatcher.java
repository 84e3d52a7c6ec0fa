/*
 * Keeps the register screen's verification-code button in step with the phone field: after each
 * edit it re-reads the phone and enables the button only for a non-empty, valid number.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.ValidationUtils;

class RegisterCodeButtonWatcher implements TextWatcher {
  final RegisterActivity activity;

  RegisterCodeButtonWatcher(RegisterActivity activity) {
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
    // The trimmed phone is written back to the shared activity field, so later code reads what
    // this watcher last saw; input of only spaces trims to "" and disables the button.
    this.activity.phone = this.activity.etUsername.getText().toString().trim();
    if(!TextUtils.isEmpty(this.activity.phone) && ValidationUtils.isPhoneNumber(this.activity.phone))
    {
      // Stopping any running countdown before re-enabling means a valid edit mid-countdown makes
      // the button usable again at once, with its label reset.
      this.activity.cbCode.stopCountingDown();
      this.activity.cbCode.setText("获取验证码");
      this.activity.cbCode.setEnabled(true);
    }
    else
    {
      this.activity.cbCode.setEnabled(false);
    }
  }
}
