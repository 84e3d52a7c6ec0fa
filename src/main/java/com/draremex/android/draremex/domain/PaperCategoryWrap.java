/*
 * Bundles a paper category id with its exam records, both set once in the constructor, with no
 * getters or setters.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class PaperCategoryWrap {
    private int paperCategoryId;
    List<UploadExamRecord> examRecordSubVos;

    public PaperCategoryWrap(int paperCategoryId, List<UploadExamRecord> examRecordSubVos) {
        this.paperCategoryId = paperCategoryId;
        this.examRecordSubVos = examRecordSubVos;
    }
}
