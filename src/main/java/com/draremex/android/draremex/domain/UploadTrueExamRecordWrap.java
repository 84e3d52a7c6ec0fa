/*
 * Bundles one paper's category groups for upload together with its category, subject and paper ids
 * and a finishing time; every field is set only in the constructor, and the class has no
 * accessors.
 */
package com.draremex.android.draremex.domain;

import com.draremex.android.draremex.util.CollectionUtils;

import java.util.List;

public class UploadTrueExamRecordWrap {

    private int categoryId;
    private int subjectId;
    private int paperId;
    private int finishingPaperTime;

    private List<PaperCategoryWrap> paperCategoryVos;


    public UploadTrueExamRecordWrap(int categoryId, int subjectId, int paperId, int finishingPaperTime, List<PaperCategoryWrap> paperCategoryVos) {
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.paperId = paperId;
        this.finishingPaperTime = finishingPaperTime;
        // Stores whatever CollectionUtils.toDistinctList returns for paperCategoryVos.
        this.paperCategoryVos = CollectionUtils.toDistinctList(paperCategoryVos);
    }
}
