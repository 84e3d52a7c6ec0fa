/*
 * Forwards event names to AppContextHolder.showToast, which only logs them.
 */
package com.draremex.android.draremex.util;

/**
 * 统计事件，同 AppContextHolder.showToast
 */
public class UMUtils {

    public static void onEvent(String eventId) {
        AppContextHolder.showToast(eventId);
    }
}
