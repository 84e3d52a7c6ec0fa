/*
 * Debug logging switch: logInt and logMessage write through Log.d only while debugEnabled is true,
 * and logFormat and logText discard their arguments.
 */
package cn.dalmevia.android.downloader.util;

import android.util.Log;

public class Logger2 {

    public static boolean debugEnabled = true;

    public static void logFormat(String format, Object... args) {
        // intentionally does nothing
    }

    public static void logText(String tag, String text) {
        // intentionally does nothing
    }


    public static void logInt(String tag, int value) {
        if (debugEnabled)
            Log.d(tag, "" + value);
    }

    public static void logMessage(String message) {
        // Messages go under the fixed tag "downloader".
        if (debugEnabled)
            Log.d("downloader", message);
    }

}
