/*
 * Replacement for Alipay's security-module log helpers: logs an exception to logcat and renders
 * a throwable with its stack trace as text.
 */
package com.alipay.security.mobile.module.commonutils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtils {

    private static final String TAG = "SecurityModule";

    private LogUtils() {
    }

    public static void logException(Throwable t) {
        Log.w(TAG, describeThrowable(t));
    }

    public static String describeThrowable(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
