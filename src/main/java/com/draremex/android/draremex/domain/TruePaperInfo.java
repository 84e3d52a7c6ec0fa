/*
 * Describes one paper: its list of TrueExamWrap category groups, plus ids, title, question count,
 * score, advised answer time and several counters. The plain accessors apply no checks, so every
 * int field reads 0 until it is set.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class TruePaperInfo extends BaseInfo {

    /**
     * Each TrueExamWrap is one category group of the paper with its own exam list; the getter
     * hands back this exact list.
     */
    private List<TrueExamWrap> paperCategoryVos;

    private int paperId;


    private int categoryId;
    private int subjectId;
    private String title;
    private int examquestionNum;
    private int score;
    /**
     * A bare int, and this class does not fix its unit.
     */
    private int adviseAnswerTime;
    private int testCusNum;
    /**
     * Kept as a String here, while TrueSubjectInfo.DataEntity holds correctRate as a double, so
     * moving the value between the two needs an explicit parse or format.
     */
    private String correctRate;
    private int hasdoneNum;

    public List<TrueExamWrap> getPaperCategoryVos() {
        return paperCategoryVos;
    }

    public void setPaperCategoryVos(List<TrueExamWrap> paperCategoryVos) {
        this.paperCategoryVos = paperCategoryVos;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExamquestionNum(int examquestionNum) {
        this.examquestionNum = examquestionNum;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setAdviseAnswerTime(int adviseAnswerTime) {
        this.adviseAnswerTime = adviseAnswerTime;
    }

    public void setTestCusNum(int testCusNum) {
        this.testCusNum = testCusNum;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public void setHasdoneNum(int hasdoneNum) {
        this.hasdoneNum = hasdoneNum;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public int getExamquestionNum() {
        return examquestionNum;
    }

    public int getScore() {
        return score;
    }

    public int getAdviseAnswerTime() {
        return adviseAnswerTime;
    }

    public int getTestCusNum() {
        return testCusNum;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public int getHasdoneNum() {
        return hasdoneNum;
    }
}
