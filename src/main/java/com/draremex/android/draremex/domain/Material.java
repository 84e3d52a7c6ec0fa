/*
 * Groups a material's ids, title, type labels and its list of Exam questions as a plain bean with
 * no logic.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class Material {
    private int                     materialId;
    /**
     * examQuestionId is a single int kept beside the examQuestionVos list; nothing here keeps the
     * two consistent.
     */
    private int                     examQuestionId;
    private String                  title;
    private String                  typeName;
    private String                  isPastPaper;
    /**
     * isPastPaper and pastPaperNo are held as text, so the past-paper flag is a String rather than
     * a boolean.
     */
    private String                  pastPaperNo;
    /**
     * Null until setExamQuestionVos runs; the getter returns the list it was given.
     */
    private List<Exam>              examQuestionVos;

    public int getMaterialId() {
        return materialId;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public List<Exam> getExamQuestionVos() {
        return examQuestionVos;
    }

    public void setExamQuestionVos(List<Exam> examQuestionVos) {
        this.examQuestionVos = examQuestionVos;
    }

    public void setExamQuestionId(int examQuestionId) {
        this.examQuestionId = examQuestionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setIsPastPaper(String isPastPaper) {
        this.isPastPaper = isPastPaper;
    }

    public void setPastPaperNo(String pastPaperNo) {
        this.pastPaperNo = pastPaperNo;
    }

    public int getExamQuestionId() {
        return examQuestionId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIsPastPaper() {
        return isPastPaper;
    }

    public String getPastPaperNo() {
        return pastPaperNo;
    }

}
