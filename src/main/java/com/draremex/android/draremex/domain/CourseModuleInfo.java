/*
 * Response type carrying a list of video entries, each of which can be passed as an Android
 * Parcelable or through Java serialization. Each DataEntity pairs video data fields (ids, name,
 * URL, duration, watch status and counts, and a list of exam points) with the UI state fields
 * editModel, selected and position. writeToParcel and the protected Parcel constructor must handle
 * the fields in the same order. The nested ExamPointsEntity list is written and rebuilt through
 * that class's own CREATOR.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CourseModuleInfo extends BaseInfo {

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Implementing both Parcelable and Serializable lets one instance be passed by either
     * mechanism; serialization also works for the exam point list because ExamPointsEntity is
     * Serializable too.
     */
    public static class DataEntity implements android.os.Parcelable, Serializable {
        /**
         *   下载模式判断是否选中
         */
        private boolean editModel;
        private boolean selected;
        private int position;
        private int videoId;
        private int id;
        private String videoName;
        private String watchStatus;
        private int end;
        private int duration;
        private String videoUrl;
        private int watchedTimes;
        /**
         * Written with writeTypedList and read back with createTypedArrayList, so a null list
         * comes back as null after a parcel round trip.
         */
        private List<ExamPointsEntity> examPoints;

        public boolean isEditModel() {
            return editModel;
        }

        public void setEditModel(boolean editModel) {
            this.editModel = editModel;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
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

        public List<ExamPointsEntity> getExamPoints() {
            return examPoints;
        }

        /**
         * Returns the int position boxed as an Integer through the Object return type, so callers
         * must cast it before using it as a number.
         */
        public Object getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean takes one byte, 1 for true and 0 for false; the Parcel constructor maps
            // any nonzero byte back to true.
            dest.writeByte(this.editModel ? (byte) 1 : (byte) 0);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            // A Parcel stores no field names, only values in sequence, so this order must match
            // the Parcel constructor exactly; swapping two int writes would silently put, for
            // example, videoId into id.
            dest.writeInt(this.position);
            dest.writeInt(this.videoId);
            dest.writeInt(this.id);
            dest.writeString(this.videoName);
            dest.writeString(this.watchStatus);
            dest.writeInt(this.end);
            dest.writeInt(this.duration);
            dest.writeString(this.videoUrl);
            dest.writeInt(this.watchedTimes);
            dest.writeTypedList(examPoints);
        }


        /**
         * A named point with an integer position. It parcels as a string followed by an int, in
         * the same order its Parcel constructor reads them.
         */
        public static class ExamPointsEntity implements android.os.Parcelable, Serializable {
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
             * Declaring the Parcel constructor removes the implicit default constructor, so this
             * one keeps a no-argument constructor available.
             */
            public ExamPointsEntity() {
            }

            /**
             * Reads pointName and then pointPosition, mirroring writeToParcel.
             */
            protected ExamPointsEntity(Parcel in) {
                this.pointName = in.readString();
                this.pointPosition = in.readInt();
            }

            /**
             * Android finds this static field by the name CREATOR; createTypedArrayList in
             * DataEntity calls it once for each exam point.
             */
            public static final Parcelable.Creator<ExamPointsEntity> CREATOR = new Parcelable.Creator<ExamPointsEntity>() {
                @Override
                public ExamPointsEntity createFromParcel(Parcel source) {
                    return new ExamPointsEntity(source);
                }

                @Override
                public ExamPointsEntity[] newArray(int size) {
                    return new ExamPointsEntity[size];
                }
            };
        }

        /**
         * Kept explicitly for the same reason as the ExamPointsEntity no-argument constructor: the
         * Parcel constructor would otherwise hide the default one.
         */
        public DataEntity() {
        }

        /**
         * Rebuilds an entry in exactly the order writeToParcel used: two flag bytes become
         * editModel and selected, then position, videoId and id are read as ints, followed by the
         * strings, the remaining ints and the exam point list.
         */
        protected DataEntity(Parcel in) {
            this.editModel = in.readByte() != 0;
            this.selected = in.readByte() != 0;
            this.position = in.readInt();
            this.videoId = in.readInt();
            this.id = in.readInt();
            this.videoName = in.readString();
            this.watchStatus = in.readString();
            this.end = in.readInt();
            this.duration = in.readInt();
            this.videoUrl = in.readString();
            this.watchedTimes = in.readInt();
            this.examPoints = in.createTypedArrayList(ExamPointsEntity.CREATOR);
        }

        /**
         * Used by the framework to rebuild single entries and to allocate typed arrays of entries.
         */
        public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }
}
