/*
 * On click, dismisses the activity's clearCacheDialog. That field must already hold a dialog, or
 * the click throws a NullPointerException.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

/**
 * 关闭清除缓存对话框
 */
class DialogDismissListener implements View.OnClickListener {
    private final CacheSettingActivity activity;

    DialogDismissListener(CacheSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearCacheDialog.dismiss();
    }
}
