/*
 * Static helpers that hand toast display to the UI thread through runOnUiThread. They delegate to
 * two runnables that share the static toast field, so a new message replaces the one already
 * shown.
 */
package com.draremex.android.draremex.util;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * Package-private so both runnables can read and assign it; the runnables touch it only on the
     * UI thread.
     */
    static Toast toast;

    public static void showResToast(final FragmentActivity activity, final int resId, final int duration) {
        activity.runOnUiThread(new ToastResRunnable(activity, resId, duration));

    }

    public static void showShortResToast(final FragmentActivity activity, final int resId) {
        showResToast(activity, resId, Toast.LENGTH_SHORT);
    }


    /**
     * Safe to call from any thread, since the work is posted to the activity's UI thread.
     */
    public static void showTextToast(final FragmentActivity activity, final String text, final int duration) {
        activity.runOnUiThread(new ToastTextRunnable(activity, text, duration));


    }

    public static void showShortToast(final FragmentActivity activity, final String text) {
        showTextToast(activity, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(final FragmentActivity activity, final String text) {
        showTextToast(activity, text, Toast.LENGTH_LONG);
    }

    /**
     * Unlike showResToast, this resolves the resource to a string first and then takes the text
     * path with LENGTH_LONG.
     */
    public static void showLongResToast(final FragmentActivity activity, final int resId) {
        showLongToast(activity, activity.getResources().getString(resId));
    }
}
