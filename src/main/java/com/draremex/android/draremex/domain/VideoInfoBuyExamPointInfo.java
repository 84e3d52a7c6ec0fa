/*
 * Wraps a single video record in a DataEntity that can be passed between Android components as a
 * Parcelable. Only the nested DataEntity implements Parcelable and the outer wrapper does not, so
 * only getData() can go into a Parcel. Writing goes through writeToParcel and reading through the
 * protected Parcel constructor, which must handle the same fields in the same order. CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfoBuyExamPointInfo extends BaseInfo{

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        private int id;
        private int videoId;
        private String videoName;

        private String image;
        private int rate;
        private String videoUrl;
        private int watchDuration;
        private int videoDuration;
        private int size;
        /**
         * The only long field: it is written with writeLong and read with readLong, and using an
         * int call on either side would shift every later read.
         */
        private long createDate;
        private int watchRecord;
        private int startTime;

        /**
         * Android looks up this public static field by name when unparcelling; newArray builds a
         * typed array whose slots start as null.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        public void setId(int id) {
            this.id = id;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWatchDuration(int watchDuration) {
            this.watchDuration = watchDuration;
        }

        public void setVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setWatchRecord(int watchRecord) {
            this.watchRecord = watchRecord;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getId() {
            return id;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getImage() {
            return image;
        }

        public int getRate() {
            return rate;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getWatchDuration() {
            return watchDuration;
        }

        public int getVideoDuration() {
            return videoDuration;
        }

        public int getSize() {
            return size;
        }

        public long getCreateDate() {
            return createDate;
        }

        public int getWatchRecord() {
            return watchRecord;
        }

        public int getStartTime() {
            return startTime;
        }

        /**
         * Leaves ints at 0, createDate at 0 and strings null until the setters run; rebuilding
         * from a Parcel uses the separate protected constructor instead.
         */
        public DataEntity() {
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 12 values in declaration order, mixing ints, strings and the one long; flags is
         * not used because no field is itself Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.videoId);
            dest.writeString(this.videoName);
            dest.writeString(this.image);
            dest.writeInt(this.rate);
            dest.writeString(this.videoUrl);
            dest.writeInt(this.watchDuration);
            dest.writeInt(this.videoDuration);
            dest.writeInt(this.size);
            dest.writeLong(this.createDate);
            dest.writeInt(this.watchRecord);
            dest.writeInt(this.startTime);
        }

        /**
         * Reads the values back in exactly the order writeToParcel wrote them; a new field must be
         * added at the same position in both methods, or every value after it lands in the wrong
         * field.
         */
        protected DataEntity(Parcel in) {
            this.id = in.readInt();
            this.videoId = in.readInt();
            this.videoName = in.readString();
            this.image = in.readString();
            this.rate = in.readInt();
            this.videoUrl = in.readString();
            this.watchDuration = in.readInt();
            this.videoDuration = in.readInt();
            this.size = in.readInt();
            this.createDate = in.readLong();
            this.watchRecord = in.readInt();
            this.startTime = in.readInt();
        }


    }
}
