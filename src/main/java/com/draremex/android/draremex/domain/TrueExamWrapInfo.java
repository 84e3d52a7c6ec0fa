/*
 * Wraps one TruePaperInfo as its data on top of BaseInfo; the data is null until set.
 */
package com.draremex.android.draremex.domain;

public class TrueExamWrapInfo extends BaseInfo {
    private TruePaperInfo data;

    public TruePaperInfo getData() {
        return data;
    }

    public void setData(TruePaperInfo data) {
        this.data = data;
    }
}
