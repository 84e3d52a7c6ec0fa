/*
 * Maps each ExamRecord.ExamRecordStatus ordinal to a case number: RIGHT is 1, ERROR 2,
 * NOT_SHOW_ANALYZE 3 and NORMAL 4; any slot not filled stays 0.
 */
package com.draremex.android.draremex.adapter;

import com.draremex.android.draremex.domain.ExamRecord;

// Ordinal lookup table for switching on ExamRecord.ExamRecordStatus
class ExamRecordStatusSwitchMap {

    /**
     * Length follows values().length, so the enum as loaded at runtime sets the valid index range.
     */
    static final int[] $SwitchMap$com$draremex$android$draremex$domain$ExamRecord$ExamRecordStatus = new int[ExamRecord.ExamRecordStatus.values().length];

    static {
        // Each entry has its own try, so a missing constant's NoSuchFieldError skips only that
        // slot.
        try {
            $SwitchMap$com$draremex$android$draremex$domain$ExamRecord$ExamRecordStatus[ExamRecord.ExamRecordStatus.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draremex$android$draremex$domain$ExamRecord$ExamRecordStatus[ExamRecord.ExamRecordStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draremex$android$draremex$domain$ExamRecord$ExamRecordStatus[ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$draremex$android$draremex$domain$ExamRecord$ExamRecordStatus[ExamRecord.ExamRecordStatus.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
