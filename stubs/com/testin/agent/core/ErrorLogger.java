/*
 * Replacement for the Testin agent's internal error log: writes the agent's own errors to logcat.
 */
package com.testin.agent.core;

import android.util.Log;

public final class ErrorLogger {

    private static final String TAG = "TestinAgent";

    private ErrorLogger() {
    }

    public static void log(Throwable t) {
        Log.w(TAG, String.valueOf(t.getMessage()), t);
    }
}
