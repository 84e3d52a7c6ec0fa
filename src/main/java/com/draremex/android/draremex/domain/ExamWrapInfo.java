/*
 * Pairs one question object with an optional material object. isMaterial is a string flag kept
 * alongside them.
 */
package com.draremex.android.draremex.domain;

@SuppressWarnings("all")
public class ExamWrapInfo {
    private Exam examQuestionVo;
    private Material examMaterialVo;
    /**
     * Held as a String, not a boolean. This class does not check its value against the presence of
     * examMaterialVo.
     */
    private String isMaterial;

    public Material getExamMaterialVo() {
        return examMaterialVo;
    }

    public void setExamMaterialVo(Material examMaterialVo) {
        this.examMaterialVo = examMaterialVo;
    }

    public Exam getExamQuestionVo() {
        return examQuestionVo;
    }

    public void setExamQuestionVo(Exam examQuestionVo) {
        this.examQuestionVo = examQuestionVo;
    }

    public String getIsMaterial() {
        return isMaterial;
    }

    public void setIsMaterial(String isMaterial) {
        this.isMaterial = isMaterial;
    }
}
