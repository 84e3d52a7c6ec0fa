/*
 * After every edit, writes the current length of the description text into the activity's tvCount
 * view; e.g. typing a fifth character shows 5. The other two callbacks do nothing.
 */
package com.draremex.android.draremex.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 显示简介的字数
 */
class DescWatcher implements TextWatcher {
    final UserInfoActivity activity;

    DescWatcher(UserInfoActivity activity) {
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
        activity.tvCount.setText(String.valueOf(s.length()));
    }
}
