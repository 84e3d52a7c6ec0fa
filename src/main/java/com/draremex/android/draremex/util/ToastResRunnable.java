/*
 * Runnable that shows a string resource in the single Toast shared through ToastUtils.toast.
 */
package com.draremex.android.draremex.util;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

final class ToastResRunnable implements Runnable {
    final FragmentActivity activity;
    final int resId;
    final int duration;

    ToastResRunnable(FragmentActivity activity, int resId, int duration) {
        this.activity = activity;
        this.resId = resId;
        this.duration = duration;
    }

    @Override
    public void run() {
        // The duration applies only when the shared toast is first created; later runs keep that
        // duration and change only the text.
        if (ToastUtils.toast == null) {
            ToastUtils.toast = Toast.makeText(activity, resId, duration);
        }
        ToastUtils.toast.setText(resId);
        ToastUtils.toast.show();
    }
}
