/*
 * Subclass of ExamRecord, stored by LiteOrm in its own table "HistExamRecord", adding a
 * createExamAt timestamp.
 */
package com.draremex.android.draremex.domain;

import com.litesuits.orm.db.annotation.Table;

//做题记录
@Table("HistExamRecord")
public class HistExamRecord extends ExamRecord {
    private long createExamAt;

    public long getCreateExamAt() {
        return createExamAt;
    }

    public void setCreateExamAt(long createExamAt) {
        this.createExamAt = createExamAt;
    }
}
