/*
 * Holds a subject's list of papers, each a DataEntity that can be written to and rebuilt from an
 * Android Parcel, for example to pass it in an Intent or Bundle. writeToParcel and the Parcel
 * constructor move the eleven fields in one fixed order, and CREATOR is the hook Android uses to
 * rebuild entries from a parcel. The outer class itself is not Parcelable; only the entries are.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrueSubjectInfo extends BaseInfo {

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * score and correctRate are doubles here, while avgScore is kept as text.
     */
    public static class DataEntity implements Parcelable {

        private int paperId;
        private int categoryId;
        private int subjectId;
        private String title;
        private int examquestionNum;
        private double score;
        private int adviseAnswerTime;
        private int testCusNum;
        private double correctRate;
        private int hasdoneNum;
        private String avgScore;

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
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

        public void setScore(double score) {
            this.score = score;
        }

        public void setAdviseAnswerTime(int adviseAnswerTime) {
            this.adviseAnswerTime = adviseAnswerTime;
        }

        public void setTestCusNum(int testCusNum) {
            this.testCusNum = testCusNum;
        }

        public void setCorrectRate(double correctRate) {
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

        public double getScore() {
            return score;
        }

        public int getAdviseAnswerTime() {
            return adviseAnswerTime;
        }

        public int getTestCusNum() {
            return testCusNum;
        }

        public double getCorrectRate() {
            return correctRate;
        }

        public int getHasdoneNum() {
            return hasdoneNum;
        }

        /**
         * Returning 0 tells Android the parcel carries no special objects such as file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the reads in DataEntity(Parcel) exactly, because a Parcel
         * holds no field names. Swapping two writes of the same type, such as paperId and
         * categoryId, silently swaps their values, and a type mismatch shifts every later read. A
         * new field must be added to both methods at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.paperId);
            dest.writeInt(this.categoryId);
            dest.writeInt(this.subjectId);
            dest.writeString(this.title);
            dest.writeInt(this.examquestionNum);
            dest.writeDouble(this.score);
            dest.writeInt(this.adviseAnswerTime);
            dest.writeInt(this.testCusNum);
            dest.writeDouble(this.correctRate);
            dest.writeInt(this.hasdoneNum);
            dest.writeString(this.avgScore);
        }

        /**
         * Empty constructor for building an entry through its setters; the other constructor is
         * used only to read from a parcel.
         */
        public DataEntity() {
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them: int, int, int, String, int,
         * double, int, int, double, int, String.
         */
        protected DataEntity(Parcel in) {
            this.paperId = in.readInt();
            this.categoryId = in.readInt();
            this.subjectId = in.readInt();
            this.title = in.readString();
            this.examquestionNum = in.readInt();
            this.score = in.readDouble();
            this.adviseAnswerTime = in.readInt();
            this.testCusNum = in.readInt();
            this.correctRate = in.readDouble();
            this.hasdoneNum = in.readInt();
            this.avgScore = in.readString();
        }

        /**
         * Android looks up this static field by name when it unparcels an entry, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            // Returns an array of the requested size filled with nulls, for use when Android
            // unparcels an array of entries.
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }
}
