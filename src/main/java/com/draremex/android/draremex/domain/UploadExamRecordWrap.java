/*
 * Bundles one section's records for upload together with its category, subject and section ids and
 * a correct count; every field is set only in the constructor, and the class has no accessors.
 */
package com.draremex.android.draremex.domain;

import com.draremex.android.draremex.util.CollectionUtils;

import java.util.List;

public class UploadExamRecordWrap {

    private int categoryId;
    private int subjectId;
    private int sectionId;
    private int correctCount;

    private List<UploadExamRecord> examRecordSubVos;


    public UploadExamRecordWrap(int categoryId, int subjectId, int sectionId, int correctCount, List<UploadExamRecord> examRecordVos) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.sectionId = sectionId;
        this.correctCount = correctCount;
        // Stores whatever CollectionUtils.toDistinctList returns for the list passed in.
        this.examRecordSubVos = CollectionUtils.toDistinctList(examRecordVos);
    }
}
