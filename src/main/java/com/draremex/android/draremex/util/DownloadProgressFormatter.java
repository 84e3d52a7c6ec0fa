/*
 * Turns a DownloadInfo's progress and size into a percent label.
 */
package com.draremex.android.draremex.util;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

public class DownloadProgressFormatter {

    /**
     * 下载进度百分比，如 "45%"
     */
    public static String formatProgress(DownloadInfo info) {
        // A zero or unknown size would divide by zero.
        if (info.getSize() <= 0) {
            return "0%";
        }
        // Example: progress 450 of size 1000 gives "45%".
        return info.getProgress() * 100 / info.getSize() + "%";
    }
}
