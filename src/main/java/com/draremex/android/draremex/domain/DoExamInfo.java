/*
 * Holds the summary of one attempt at a paper or section: subject, section and paper titles and
 * ids, the user id, timing, score and question counts. The @Table annotation maps it to a LiteOrm
 * table, and Parcelable lets it travel between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order. genId derives the string id from the numeric ids and
 * a timestamp, so the ids and the paper flag must be set before it is called.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 做过的题目信息
 *
 */
@Table("DoExamInfo")
public class DoExamInfo implements Parcelable, Serializable {
    /** 科目名 **/
    private String subjectTitle;
    /** 章名 **/
    private String partTitle;
    /** 节名 **/
    private String paperNameTitle;
    /** id 主键 **/
    private String id;
    /** 用户的UID **/
    private int uid;
    /** 考的类别 **/
    private int categoryId;
    /** 考的科目ID **/
    private int subjectId;
    /** 考的章id **/
    private int chapterId;
    /** 考的节id 非 paper-0 当做章的测验提交 **/
    private int partId;
    /** 做的试卷id **/
    private int paperId;
    /** 生成时间 **/
    private long createAt = System.currentTimeMillis();
    /** 做题时间 **/
    private long doExamTime;
    /** 试卷时间 **/
    private long paperTime;
    /** 是否为试卷 **/
    private boolean paper;
    /** 试卷总分 **/
    private int totulScore;
    /** 考试全对的分 **/
    private int score;
    /** 做题数目 **/
    private int totulExamCount;
    /** 做题正确数 **/
    private int rightExamCount;
    /** 是否完成 **/
    private int status;
    /* 历史做题记录位置 */
    private int pos;

    public String getSubjectTitle() {
        return subjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        this.subjectTitle = subjectTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public String getPaperNameTitle() {
        return paperNameTitle;
    }

    public void setPaperNameTitle(String paperNameTitle) {
        this.paperNameTitle = paperNameTitle;
    }

    /**
     * The no-arg constructor leaves every field at its default (null, 0 or false) except createAt,
     * which its initializer sets to the current time in milliseconds.
     */
    public DoExamInfo() {

    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel writes them;
     * adding, removing or reordering a field in one method but not the other shifts every later
     * read onto the wrong value.
     */
    protected DoExamInfo(Parcel in) {

        subjectTitle = in.readString();
        partTitle = in.readString();
        paperNameTitle = in.readString();
        id = in.readString();
        uid = in.readInt();
        categoryId = in.readInt();
        subjectId = in.readInt();
        chapterId = in.readInt();
        partId = in.readInt();
        paperId = in.readInt();
        // createAt already holds this object's construction time from the field initializer; this
        // read replaces it with the sender's value, so a parceled copy keeps the original
        // timestamp.
        createAt = in.readLong();
        doExamTime = in.readLong();
        paperTime = in.readLong();
        // The boolean travels as a single byte: writeToParcel writes 1 for true and 0 for false,
        // and any non-zero byte reads back as true.
        paper = in.readByte() != 0;
        totulScore = in.readInt();
        score = in.readInt();
        totulExamCount = in.readInt();
        rightExamCount = in.readInt();
        status = in.readInt();
        pos = in.readInt();
    }

    public long getPaperTime() {
        return paperTime;
    }

    public void setPaperTime(long paperTime) {
        this.paperTime = paperTime;
    }

    public long getDoExamTime() {
        return doExamTime;
    }

    public void setDoExamTime(long doExamTime) {
        this.doExamTime = doExamTime;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotulScore() {
        return totulScore;
    }

    public void setTotulScore(int totulScore) {
        this.totulScore = totulScore;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotulExamCount() {
        return totulExamCount;
    }

    public void setTotulExamCount(int totulExamCount) {
        this.totulExamCount = totulExamCount;
    }

    public int getRightExamCount() {
        return rightExamCount;
    }

    public void setRightExamCount(int rightExamCount) {
        this.rightExamCount = rightExamCount;
    }

    public boolean isPaper() {
        return paper;
    }

    public void setPaper(boolean paper) {
        this.paper = paper;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /**
     * Uses the createAt argument, not the field, so a caller that wants the stored time must pass
     * getCreateAt(). isPaper() decides the third id: paperId for a paper, partId otherwise.
     */
    public void genId(long createAt) {
        if (isPaper()) {
            // The "" after the first getter forces string concatenation; without it the int ids
            // would be added as numbers. Example: category 3, subject 12, paper 5, uid 7, createAt
            // 1000 gives "3"+"12"+"5"+"7"+"1000" = "312571000".
            setId(getCategoryId() + "" + getSubjectId() + "" + getPaperId() + "" + getUid() + "" + createAt);
        } else {
            // Same layout with partId in place of paperId, e.g. category 3, subject 12, part 40,
            // uid 7, createAt 1000 gives "3124071000".
            setId(getCategoryId() + "" + getSubjectId() + "" + getPartId() + "" + getUid() + "" + createAt);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parceled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor field for field, and the
        // types must match too: int, long, String, or a byte for the boolean.
        dest.writeString(subjectTitle);
        dest.writeString(partTitle);
        dest.writeString(paperNameTitle);
        dest.writeString(id);
        dest.writeInt(uid);
        dest.writeInt(categoryId);
        dest.writeInt(subjectId);
        dest.writeInt(chapterId);
        dest.writeInt(partId);
        dest.writeInt(paperId);
        dest.writeLong(createAt);
        dest.writeLong(doExamTime);
        dest.writeLong(paperTime);
        dest.writeByte((byte) (paper ? 1 : 0));
        dest.writeInt(totulScore);
        dest.writeInt(score);
        dest.writeInt(totulExamCount);
        dest.writeInt(rightExamCount);
        dest.writeInt(status);
        dest.writeInt(pos);
    }


    /**
     * Android looks up this static CREATOR field to rebuild instances: createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array of nulls of the requested size.
     */
    public static final Creator<DoExamInfo> CREATOR = new Creator<DoExamInfo>() {
        @Override
        public DoExamInfo createFromParcel(Parcel in) {
            return new DoExamInfo(in);
        }

        @Override
        public DoExamInfo[] newArray(int size) {
            return new DoExamInfo[size];
        }
    };

}
