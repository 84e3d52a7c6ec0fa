/*
 * Describes one video entry, combining video data (ids, name, URL, duration, end, watch status,
 * watched count, exam points) with flags such as position, selected and editModel that the setters
 * change freely. It implements both Parcelable and Serializable. For Parcelable, writeToParcel and
 * the protected Parcel constructor must agree on field order. For Serializable, ordinary Java
 * serialization covers the instance fields. Exam points are nested ExamPointsEntity objects that
 * follow the same two-interface pattern and are parcelled as a typed list.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class VideosEntity implements Parcelable, Serializable{

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<VideosEntity> CREATOR = new Creator<VideosEntity>() {
        @Override
        public VideosEntity createFromParcel(Parcel source) {
            return new VideosEntity(source);
        }

        @Override
        public VideosEntity[] newArray(int size) {
            return new VideosEntity[size];
        }
    };

    private int position;
    private boolean finished;
    private int videoId;
    private String watchStatus;
    private int end;
    private boolean editModel;
    private String videoUrl;
    private boolean selected;

    /**
     * May be null: writeTypedList records a null list as a length of -1, and createTypedArrayList
     * then returns null, so null survives a round trip.
     */
    private List<ExamPointsEntity> examPoints;
    private int id;
    private int duration;
    private int watchedTimes;
    private String videoName;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditModel() {
        return editModel;
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setWatchStatus(String watchStatus) {
        this.watchStatus = watchStatus;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWatchedTimes(int watchedTimes) {
        this.watchedTimes = watchedTimes;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setExamPoints(List<ExamPointsEntity> examPoints) {
        this.examPoints = examPoints;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getWatchStatus() {
        return watchStatus;
    }

    public int getEnd() {
        return end;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWatchedTimes() {
        return watchedTimes;
    }

    /**
     * Returns the same field as isFinished.
     */
    public boolean getFinished() {
        return finished;
    }

    public List<ExamPointsEntity> getExamPoints() {
        return examPoints;
    }

    public VideosEntity() {
    }

    /**
     * Each exam point holds a name and an int position; it parcels just these two values, name
     * first.
     */
    public static class ExamPointsEntity implements Parcelable, Serializable{
        public static final Creator<ExamPointsEntity> CREATOR = new Creator<ExamPointsEntity>() {
            @Override
            public ExamPointsEntity createFromParcel(Parcel source) {
                return new ExamPointsEntity(source);
            }

            @Override
            public ExamPointsEntity[] newArray(int size) {
                return new ExamPointsEntity[size];
            }
        };

        private String pointName;
        private int pointPosition;

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setPointPosition(int pointPosition) {
            this.pointPosition = pointPosition;
        }

        public String getPointName() {
            return pointName;
        }

        public int getPointPosition() {
            return pointPosition;
        }

        public ExamPointsEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pointName);
            dest.writeInt(this.pointPosition);
        }

        /**
         * Must read the string before the int, matching writeToParcel.
         */
        protected ExamPointsEntity(Parcel in) {
            this.pointName = in.readString();
            this.pointPosition = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here differs from the declaration order (position, editModel, selected,
     * videoId, id, ...), which works only while the Parcel constructor reads the same sequence.
     * Booleans go out as a byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeByte(this.editModel ? (byte)1 : (byte)0);
        dest.writeByte(this.selected ? (byte)1 : (byte)0);
        dest.writeInt(this.videoId);
        dest.writeInt(this.id);
        dest.writeString(this.videoName);
        dest.writeString(this.watchStatus);
        dest.writeInt(this.end);
        dest.writeInt(this.duration);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.watchedTimes);
        dest.writeByte((byte)(finished?1:0));
        // Each element is written through its own writeToParcel; the constructor reads the list
        // last, so it has to stay at the end on both sides.
        dest.writeTypedList(this.examPoints);
    }

    /**
     * Mirrors writeToParcel step for step; each byte is turned back into a boolean with != 0, so a
     * written 1 becomes true and a 0 becomes false.
     */
    protected VideosEntity(Parcel in) {
        this.position = in.readInt();
        this.editModel = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.videoId = in.readInt();
        this.id = in.readInt();
        this.videoName = in.readString();
        this.watchStatus = in.readString();
        this.end = in.readInt();
        this.duration = in.readInt();
        this.videoUrl = in.readString();
        this.watchedTimes = in.readInt();
        this.finished = in.readByte() != 0;
        // Uses ExamPointsEntity.CREATOR to rebuild each element into a new ArrayList.
        this.examPoints = in.createTypedArrayList(ExamPointsEntity.CREATOR);
    }
}
