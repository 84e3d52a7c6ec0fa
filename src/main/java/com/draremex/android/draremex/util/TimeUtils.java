/*
 * Time helpers: a main-thread delayed callback, and a splash timer that measures uptime elapsed
 * since markStartTime. Duration formatting shows hours only when there are any, and date
 * formatting uses the default locale. Calendar setters move a calendar to the start or end of its
 * day. formatRelativeDate also writes the shared static todayHighlight, so that flag only reflects
 * the most recent call.
 */
package com.draremex.android.draremex.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public interface TimeListener {
        void onFinished();
    }

    /**
     * 启动页最短显示时间
     */
    private static final long SPLASH_DELAY = 2500;
    /**
     * One day in milliseconds; the L suffix keeps the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Uptime recorded by markStartTime; it stays 0 until that call, so remainingDelay would then
     * count from boot.
     */
    private static long startTime;

    /**
     * 最近一次 formatRelativeDate 的日期是否为今天
     */
    public static boolean todayHighlight;

    /**
     * 延时后在主线程回调
     */
    public static void startDelayedCallback(long delayMillis, final TimeListener listener) {
        // Posting to the main looper runs the listener on the UI thread, whatever thread calls
        // this.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        }, delayMillis);
    }

    public static void markStartTime() {
        startTime = SystemClock.uptimeMillis();
    }

    /**
     * 距启动页最短显示时间还剩多少毫秒, 与 Handler 的延时同一时钟
     */
    public static long remainingDelay() {
        // The result is clamped at 0: 1000 ms after markStartTime it returns 1500, and after 3000
        // ms it returns 0.
        return Math.max(0, SPLASH_DELAY - (SystemClock.uptimeMillis() - startTime));
    }

    /**
     * 秒数 -> "HH:mm:ss" 或 "mm:ss"
     */
    public static String formatHms(int seconds) {
        // Multiplying by 1000L widens to long first, so large second counts cannot overflow an
        // int.
        return formatDuration(seconds * 1000L);
    }

    /**
     * 毫秒数 -> "HH:mm:ss" 或 "mm:ss"
     */
    public static String formatMs(int millis) {
        return formatDuration(millis);
    }

    /**
     * 时长(毫秒) -> "HH:mm:ss"，不足一小时为 "mm:ss"
     */
    public static String formatDuration(long millis) {
        // Example: 3725000 ms is 3725 s, so 1 h, 2 min and 5 s give "01:02:05"; 65000 ms gives
        // "01:05". Leftover milliseconds are truncated.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String formatTime(long time) {
        return format("HH:mm", time);
    }

    public static String formatDateTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * 今天、明天或 "M月d日"，并记下是否为今天
     */
    public static String formatRelativeDate(long date, long startOfToday) {
        // Floor division by a day. A date 30 h after startOfToday gives 1.25, floored to 1, so
        // "明天". One millisecond before it gives -1 and falls through to the month-day format.
        long days = (long) Math.floor((date - startOfToday) / (double) DAY);
        todayHighlight = days == 0;
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        }
        return format("M月d日", date);
    }

    public static String currentDateTimeForFileName() {
        return format("yyyyMMddHHmmss", System.currentTimeMillis());
    }

    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        setToStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
