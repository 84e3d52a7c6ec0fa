/*
 * Formatting helpers; three forward to DownloadFormat and two are computed here.
 */
package com.draremex.android.draremex.util;

import cn.dalmevia.android.downloader.util.DownloadFormat;

public class FormatUtils {

    public static String nullToZero(String value) {
        return DownloadFormat.nullToZero(value);
    }

    public static String formatDecimal(double value, int scale) {
        return DownloadFormat.formatDouble(value, scale);
    }

    public static String formatFileSize(long size) {
        return DownloadFormat.formatSize(size);
    }

    /**
     * 大于 0 时为数字，否则为 "--"
     */
    public static String formatNumberOrUnknown(int value) {
        // Zero and negatives both show "--", so 0 cannot be told apart from unknown.
        return value > 0 ? String.valueOf(value) : "--";
    }

    /**
     * 月份(0 为一月) -> "1月"
     */
    public static String monthName(int month) {
        // Calendar months start at 0: 0 gives "1月", 11 gives "12月"; there is no range check.
        return (month + 1) + "月";
    }
}
