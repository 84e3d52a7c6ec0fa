/*
 * Holds one answered item for upload: its item id, a material flag as text, an optional parent id,
 * the answer and an optional correctness flag as text. The four constructors cover the
 * combinations of parentId and isCorrect, and any field a constructor skips stays 0 or null.
 * equals and hashCode compare all five fields, so two records that differ only in answer are
 * distinct.
 */
package com.draremex.android.draremex.domain;

public class UploadExamRecord {
    private int itemId;
    private String isMaterial;
    private int parentId;
    private String answer;
    private String isCorrect;

    public UploadExamRecord(int itemId, String isMaterial, int parentId, String answer) {
        this.itemId = itemId;
        this.isMaterial = isMaterial;
        this.parentId = parentId;
        this.answer = answer;
    }


    /**
     * Leaves parentId at 0, so the result equals a record from the five-argument constructor built
     * with parentId 0 and the same other values.
     */
    public UploadExamRecord(int itemId, String isMaterial, String answer, String isCorrect) {
        this.itemId = itemId;
        this.isMaterial = isMaterial;
        this.answer = answer;
        this.isCorrect = isCorrect;
    }

    /**
     * Sets only three fields, leaving parentId at 0 and isCorrect null.
     */
    public UploadExamRecord(int itemId, String isMaterial, String answer) {
        this.itemId = itemId;
        this.isMaterial = isMaterial;
        this.answer = answer;
    }

    public UploadExamRecord(int itemId, String isMaterial, int parentId, String answer, String isCorrect) {
        this.itemId = itemId;
        this.isMaterial = isMaterial;
        this.parentId = parentId;
        this.answer = answer;
        this.isCorrect = isCorrect;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Requires exactly the same class, then compares itemId, parentId, isMaterial, answer and
     * isCorrect, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UploadExamRecord that = (UploadExamRecord) o;

        if (itemId != that.itemId) return false;
        if (parentId != that.parentId) return false;
        if (isMaterial != null ? !isMaterial.equals(that.isMaterial) : that.isMaterial != null)
            return false;
        if (answer != null ? !answer.equals(that.answer) : that.answer != null) return false;
        return !(isCorrect != null ? !isCorrect.equals(that.isCorrect) : that.isCorrect != null);

    }

    /**
     * Uses the same five fields as equals, so equal records hash alike. For example, with itemId
     * 1, parentId 0 and all strings null, the steps give 1, 31, 961, 29791 and finally 923521.
     */
    @Override
    public int hashCode() {
        int result = itemId;
        result = 31 * result + (isMaterial != null ? isMaterial.hashCode() : 0);
        result = 31 * result + parentId;
        result = 31 * result + (answer != null ? answer.hashCode() : 0);
        result = 31 * result + (isCorrect != null ? isCorrect.hashCode() : 0);
        return result;
    }
}
