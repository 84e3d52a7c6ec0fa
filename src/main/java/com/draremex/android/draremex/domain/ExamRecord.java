/*
 * Stores one answered question: the user's chosen options plus ids, titles, timing and an outcome
 * status. LiteOrm persists it in table "ExamRecord", keyed by an id the app assigns itself. After
 * options are chosen, computerError compares the sorted, concatenated choices against the expected
 * answer string and sets isError. genId derives the final key from id, uid and doExamTime, so
 * those three must be set first. convertHistoryExamRecord copies most fields into a
 * HistExamRecord, and both records then hold the same choice list.
 */
package com.draremex.android.draremex.domain;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
@Table("ExamRecord")
public class ExamRecord implements Serializable {
    /**
     * Outcome kinds for a record. isShowAnswer treats only NOT_SHOW_ANALYZE as the case that hides
     * the answer.
     */
    public enum ExamRecordStatus {
        /**
         * 回答正确
         */
        RIGHT,
        /**
         * 错误不提示答案和解析
         */
        NOT_SHOW_ANALYZE,
        /**
         * 普通试卷无答题结果
         */
        NORMAL,
        /**
         * 回答错误
         */
        ERROR
    }

    /**
     * Int flag copied through unchanged; this class never interprets its value.
     */
    private int isPaper;

    /**
     * 开始答题的时间标示
     */
    private long doExamTime;

    /**
     * 剩余多少时间生成的
     */
    private long time;

    /**
     * 试卷id
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String id;

    private int outlineId;
    private int subjectId;
    private int categoryId;

    /**
     * 用户选择的答案
     */
    private List<String> userChoiceOption = new ArrayList<>();
    /**
     * isErrorExamPosition reads only the value 1 as true. Any other value, including the default
     * 0, reads as false.
     */
    private int errorExam;
    private int paperId;

    private boolean isError;
    private String paperNameTitle;
    private String subjectTitle;
    private long createAt;//答题的日期

    private Exam exam;

    private int uid;
    private String partTitle;

    /**
     * Defaults to NORMAL, so a new record shows answers until the status is changed.
     */
    private ExamRecordStatus status = ExamRecordStatus.NORMAL;

    public ExamRecord() {
    }

    public long getDoExamTime() {
        return doExamTime;
    }

    public void setDoExamTime(long doExamTime) {
        this.doExamTime = doExamTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        // Integer division truncates, so setTime(90500) stores 90. Callers pass a value scaled by
        // 1000, and getTime returns the divided value.
        this.time = time / 1000;
    }

    public int getIsPaper() {
        return isPaper;
    }

    public void setIsPaper(int isPaper) {
        this.isPaper = isPaper;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public Exam getExam() {
        return exam;
    }

    public void setExam(Exam exam) {
        this.exam = exam;
    }

    public String getPaperNameTitle() {
        return paperNameTitle;
    }

    public void setPaperNameTitle(String paperNameTitle) {
        this.paperNameTitle = paperNameTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public int getErrorExam() {
        return errorExam;
    }

    public void setErrorExam(int errorExam) {
        this.errorExam = errorExam;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    /**
     * Defaults to 0 and is copied as-is by convertHistoryExamRecord; nothing here changes it.
     */
    private int isValid = 0;

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    /**
     * 试卷或者真题Id
     */
    private String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public ExamRecordStatus getStatus() {
        return status;
    }

    public void setStatus(ExamRecordStatus status) {
        this.status = status;
    }

    /**
     * True for RIGHT, ERROR and NORMAL, false only for NOT_SHOW_ANALYZE.
     */
    public boolean isShowAnswer(){
        return getStatus() != ExamRecordStatus.NOT_SHOW_ANALYZE;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void genId() {
        // String concatenation, so id "12", uid 5 and doExamTime 1000 give "1251000". Each call
        // appends again, so it must run once, after uid and doExamTime are set.
        id = id + uid + doExamTime;
    }

    public void computerError(String examAnswer) {
        // Compares exact strings after sorting the choices. Answer "AC" with choices ["C","A"]
        // gives "AC", so isError becomes false. A null choice list gives null, so isError becomes
        // true. examAnswer itself must not be null.
        if (examAnswer.equals(getUserChoiceOptionString())) {
            setError(false);
        } else {
            setError(true);
        }
    }

    /**
     * 判断是否错题位置
     */
    public boolean isErrorExamPosition() {
        // Only the exact value 1 counts as an error-question position.
        return errorExam == 1;
    }

    /**
     * Builds a HistExamRecord from this record's fields. doExamTime and the subclass's
     * createExamAt are not set, so they keep their defaults.
     */
    public HistExamRecord convertHistoryExamRecord() {
        HistExamRecord historyExamRecord = new HistExamRecord();
        historyExamRecord.setId(getId());
        historyExamRecord.setExam(getExam());
        historyExamRecord.setExamId(getExamId());
        historyExamRecord.setPaperNameTitle(getPaperNameTitle());
        historyExamRecord.setStatus(getStatus());

        historyExamRecord.setSubjectTitle(getSubjectTitle());
        // Passes the same list object, so later changes to either record's choices, including the
        // in-place sort in getUserChoiceOptionString, show up in both.
        historyExamRecord.setUserChoiceOption(getUserChoiceOption());

        historyExamRecord.setCreateAt(getCreateAt());
        // setTime divides by 1000, so scale back the stored value before copying
        historyExamRecord.setTime(getTime() * 1000);
        historyExamRecord.setCategoryId(getCategoryId());
        historyExamRecord.setErrorExam(getErrorExam());
        historyExamRecord.setError(isError());
        historyExamRecord.setIsPaper(getIsPaper());
        historyExamRecord.setIsValid(getIsValid());
        historyExamRecord.setOutlineId(getOutlineId());
        historyExamRecord.setPaperId(getPaperId());
        historyExamRecord.setSubjectId(getSubjectId());
        historyExamRecord.setUid(getUid());
        historyExamRecord.setPartTitle(getPartTitle());

        return historyExamRecord;
    }

    public List<String> getUserChoiceOption() {
        return userChoiceOption;
    }

    public String getUserChoiceOptionString() {
        if(userChoiceOption == null){
            return null;
        }
        // Sorts the stored list in place, so getUserChoiceOption also sees the new order
        // afterwards. Sorting makes the result independent of the order the options were picked
        // in.
        Collections.sort(userChoiceOption);
        int length = userChoiceOption.size();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(userChoiceOption.get(i));
        }
        return builder.toString();
    }

    /**
     * Stores the given list by reference, and null is accepted. computerError then always marks
     * the record as an error.
     */
    public void setUserChoiceOption(List<String> userChoiceOption) {
        this.userChoiceOption = userChoiceOption;
    }
}
