/*
 * Models a list of live-session records and their playback entries, and lets each record pass
 * through a Parcel or through Java serialization. Live extends BaseInfo and adds a list of
 * DataEntity, and each DataEntity holds scalar fields plus a nested list of PlayBackListEntity.
 * Parceling writes the fields in one fixed order, and the Parcel constructor reads them back in
 * that same order. The nested list is handled by writeTypedList on the way out and by the nested
 * CREATOR on the way back in.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class Live extends BaseInfo{

    /**
     * Null until setData is called; getData returns this same list object, so any change made
     * through it is seen by every holder.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One live record, usable both as Parcelable and as Serializable. The two paths are
     * independent, so a new field must be added to writeToParcel and to the Parcel constructor,
     * and it also needs a serializable type.
     */
    public static class DataEntity implements Parcelable, Serializable {
        private String liveName;
        private int status;
        private String speaker;
        private long endTime;
        private int type;
        private long startTime;
        private String content;
        private String subjectName;
        private String token;
        private int subjectId;
        private int hasPlayBack;
        private String webcastId;
        private String readUrl;
        private String lectureUrl;
        private List<PlayBackListEntity> playBackList;

        /**
         * typeName and customStatus are declared apart from the other fields, but both are still
         * written to and read from the Parcel.
         */
        private String typeName;
        private int customStatus;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCustomStatus() {
            return customStatus;
        }

        public void setSpeaker(String speaker) {
            this.speaker = speaker;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setHasPlayBack(int hasPlayBack) {
            this.hasPlayBack = hasPlayBack;
        }

        public void setWebcastId(String webcastId) {
            this.webcastId = webcastId;
        }

        public void setReadUrl(String readUrl) {
            this.readUrl = readUrl;
        }

        public void setLectureUrl(String lectureUrl) {
            this.lectureUrl = lectureUrl;
        }

        public void setPlayBackList(List<PlayBackListEntity> playBackList) {
            this.playBackList = playBackList;
        }

        public String getLiveName() {
            return liveName;
        }

        public int getStatus() {
            return status;
        }

        public String getSpeaker() {
            return speaker;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getType() {
            return type;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getContent() {
            return content;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getToken() {
            return token;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getHasPlayBack() {
            return hasPlayBack;
        }

        public String getWebcastId() {
            return webcastId;
        }

        public String getReadUrl() {
            return readUrl;
        }

        public String getLectureUrl() {
            return lectureUrl;
        }

        public List<PlayBackListEntity> getPlayBackList() {
            return playBackList;
        }

        public void setCustomStatus(int customStatus) {
            this.customStatus = customStatus;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is a contract with DataEntity(Parcel): typeName goes second, right after
         * liveName, and customStatus goes last, after the playback list. Reordering only one side
         * shifts every later read onto the wrong field's bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.liveName);
            dest.writeString(this.typeName);
            dest.writeInt(this.status);
            dest.writeString(this.speaker);
            dest.writeLong(this.endTime);
            dest.writeInt(this.type);
            dest.writeLong(this.startTime);
            dest.writeString(this.content);
            dest.writeString(this.subjectName);
            dest.writeString(this.token);
            dest.writeInt(this.subjectId);
            dest.writeInt(this.hasPlayBack);
            dest.writeString(this.webcastId);
            dest.writeString(this.readUrl);
            dest.writeString(this.lectureUrl);
            // Writes a count and then each element through PlayBackListEntity.writeToParcel. A
            // null list is written as a marker so that the reader gets null back.
            dest.writeTypedList(this.playBackList);
            dest.writeInt(this.customStatus);
        }

        public DataEntity() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote; CREATOR.createFromParcel calls it.
         */
        protected DataEntity(Parcel in) {
            this.liveName = in.readString();
            this.typeName = in.readString();
            this.status = in.readInt();
            this.speaker = in.readString();
            this.endTime = in.readLong();
            this.type = in.readInt();
            this.startTime = in.readLong();
            this.content = in.readString();
            this.subjectName = in.readString();
            this.token = in.readString();
            this.subjectId = in.readInt();
            this.hasPlayBack = in.readInt();
            this.webcastId = in.readString();
            this.readUrl = in.readString();
            this.lectureUrl = in.readString();
            // Rebuilds the nested list with PlayBackListEntity.CREATOR, and gives null back when a
            // null list was written.
            this.playBackList = in.createTypedArrayList(PlayBackListEntity.CREATOR);
            this.customStatus = in.readInt();
        }

        /**
         * Parcel unmarshalling looks this field up by the name CREATOR; newArray only allocates,
         * so its slots start as null.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        /**
         * A playback entry identified by its token and webcastId pair, also parceled and
         * serializable.
         */
        public static class PlayBackListEntity implements Parcelable, Serializable {
            private String token;
            private String webcastId;

            /**
             * Two entries are equal when both token and webcastId match. This object's token and
             * webcastId are dereferenced, so both must be non-null before it is compared or put
             * into a hash collection.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                PlayBackListEntity that = (PlayBackListEntity) o;

                if (!token.equals(that.token)) return false;
                return webcastId.equals(that.webcastId);

            }

            /**
             * Combines the same two fields that equals uses, so equal entries hash alike; for
             * example, field hashes 5 and 7 give 31*5+7 = 162.
             */
            @Override
            public int hashCode() {
                int result = token.hashCode();
                result = 31 * result + webcastId.hashCode();
                return result;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setWebcastId(String webcastId) {
                this.webcastId = webcastId;
            }

            public String getToken() {
                return token;
            }

            public String getWebcastId() {
                return webcastId;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes only the two strings; PlayBackListEntity(Parcel) must read them in this same
             * order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.token);
                dest.writeString(this.webcastId);
            }

            public PlayBackListEntity() {
            }

            protected PlayBackListEntity(Parcel in) {
                this.token = in.readString();
                this.webcastId = in.readString();
            }

            public static final Creator<PlayBackListEntity> CREATOR = new Creator<PlayBackListEntity>() {
                @Override
                public PlayBackListEntity createFromParcel(Parcel source) {
                    return new PlayBackListEntity(source);
                }

                @Override
                public PlayBackListEntity[] newArray(int size) {
                    return new PlayBackListEntity[size];
                }
            };
        }
    }
}
