/*
 * Writes debug logs through SLF4J with a logger named after the calling class, and builds log file
 * paths and archive names. Every logging method first calls initLogger, which reads the call stack
 * and replaces the shared static logger before the message is logged. initLogger therefore has to
 * be called directly from a public logging method so that the stack index lands on the caller.
 */
package cn.dalmevia.android.common.util;

import android.os.Environment;

import com.draremex.android.draremex.util.TimeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {
    private static Logger logger;

    public static void logDebug(String message) {
        initLogger();
        logger.debug(message);
    }

    private static void initLogger() {
        // Index 2 skips this method and the public logging method to reach the caller
        StackTraceElement stackTraceElement = (new Exception()).getStackTrace()[2];
        logger = LoggerFactory.getLogger(stackTraceElement.getClassName());
    }

    public static void logDebugWithThrowable(String message, Throwable t) {
        initLogger();
        logger.debug(message, t);
    }

    public static void logDebugWithObject(String format, Object arg) {
        initLogger();
        logger.debug(format, arg);
    }

    public static void logDebugWithArgs(String format, Object... argArray) {
        initLogger();
        logger.debug(format, argArray);
    }

    public static String getLogFilePath() {
        // A fixed file under the root of external storage.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp3exam/log.dat";
    }

    public static String buildLogZipName(String prefix, String name) {
        // For example, prefix "app" and name "crash" give app-<timestamp>-crash.zip, with the
        // timestamp format set by TimeUtils.
        return prefix + "-" + TimeUtils.currentDateTimeForFileName() + "-" + name + ".zip";
    }

    public static String getLogDir(String targetFilePath) {
        // Returns a relative path with a trailing slash; for example "u1" gives sampleappLog/u1/.
        return "sampleappLog/" + targetFilePath + "/";
    }
}
