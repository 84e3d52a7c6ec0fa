/*
 * Maps each DownloadStatus constant's ordinal to a case number, from 1 for DONE up to 6 for ERROR
 * in the order written; any slot not filled stays 0.
 */
package com.draremex.android.draremex.adapter;

import cn.dalmevia.android.downloader.domain.DownloadStatus;

// Ordinal lookup table for switching on DownloadStatus
class DownloadStatusSwitchMap {

    /**
     * Sized from values().length, so each ordinal of the enum as loaded at runtime is a valid
     * index.
     */
    static final int[] $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus = new int[DownloadStatus.values().length];

    static {
        // One try per entry: a constant missing at runtime throws NoSuchFieldError for that entry
        // only, which leaves its slot 0 and lets the rest still fill.
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.WAITING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$cn$dalmevia$android$downloader$domain$DownloadStatus[DownloadStatus.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
