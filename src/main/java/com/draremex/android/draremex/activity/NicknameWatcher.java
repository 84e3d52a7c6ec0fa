/*
 * Toggles the nickname clear button from the field's text. Only afterTextChanged acts; the other
 * two callbacks are empty, and the activity is held to reach its ivDelete view.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 昵称有内容时显示清除按钮
 */
class NicknameWatcher implements TextWatcher {
    final UserInfoActivity activity;

    NicknameWatcher(UserInfoActivity activity) {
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
        // TextUtils.isEmpty treats both null and zero length as empty. INVISIBLE keeps the
        // button's layout space, so the row does not shift as the text empties.
        activity.ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }
}
