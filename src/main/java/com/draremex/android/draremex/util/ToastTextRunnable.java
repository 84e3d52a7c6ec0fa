/*
 * Runnable that shows a plain string in the Toast shared through ToastUtils.toast, creating that
 * Toast on its first run.
 */
package com.draremex.android.draremex.util;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

final class ToastTextRunnable implements Runnable {
    final FragmentActivity activity;
    final String text;
    final int duration;

    ToastTextRunnable(FragmentActivity activity, String text, int duration) {
        this.activity = activity;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Only the first run sets the duration; reusing one toast replaces the visible text
        // instead of stacking new toasts.
        if (ToastUtils.toast == null) {
            ToastUtils.toast = Toast.makeText(activity, text, duration);
        }
        ToastUtils.toast.setText(text);
        ToastUtils.toast.show();
    }
}
