/*
 * Groups the exams of one paper category: the category id, its list of ExamWrapInfo items, a
 * title, an int score, a sequence number and scoring rules as text. The accessors store and return
 * values as given, with no checks.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class TrueExamWrap {

    private int paperCategoryId;
    /**
     * The getter returns this same list reference, not a copy, and the list is null until
     * setExamVos runs.
     */
    private List<ExamWrapInfo> examVos;
    private String title;
    private int score;
    private int sequence;
    private String scoringRules;

    public int getPaperCategoryId() {
        return paperCategoryId;
    }

    public void setPaperCategoryId(int paperCategoryId) {
        this.paperCategoryId = paperCategoryId;
    }

    public List<ExamWrapInfo> getExamVos() {
        return examVos;
    }

    public void setExamVos(List<ExamWrapInfo> examVos) {
        this.examVos = examVos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setScoringRules(String scoringRules) {
        this.scoringRules = scoringRules;
    }

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public int getSequence() {
        return sequence;
    }

    public String getScoringRules() {
        return scoringRules;
    }
}
