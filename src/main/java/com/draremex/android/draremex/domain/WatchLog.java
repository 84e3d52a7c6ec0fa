/*
 * Carries five viewing values for one video and implements Parcelable, so the object can travel
 * inside an Intent or Bundle. The Parcel constructor and writeToParcel must keep the same field
 * order and types.
 */
package com.draremex.android.draremex.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stretch of a course video watched, synced to the server as JSON.
 */
public class WatchLog implements Parcelable {

    private int watchedSeconds;
    private int currentSecond;
    private long videoId;
    private int resumePosition;
    private long startTime;

    public WatchLog(int watchedSeconds, int currentSecond, long videoId, int resumePosition, long startTime) {
        this.watchedSeconds = watchedSeconds;
        this.currentSecond = currentSecond;
        this.videoId = videoId;
        this.resumePosition = resumePosition;
        this.startTime = startTime;
    }

    protected WatchLog(Parcel in) {
        // Java evaluates arguments left to right, so the reads run int, int, long, int, long,
        // matching writeToParcel; reordering either side would shift every value.
        this(in.readInt(), in.readInt(), in.readLong(), in.readInt(), in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(watchedSeconds);
        dest.writeInt(currentSecond);
        dest.writeLong(videoId);
        dest.writeInt(resumePosition);
        dest.writeLong(startTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to recreate objects from a Parcel.
     */
    public static final Creator<WatchLog> CREATOR = new Creator<WatchLog>() {
        @Override
        public WatchLog createFromParcel(Parcel in) {
            return new WatchLog(in);
        }

        @Override
        public WatchLog[] newArray(int size) {
            return new WatchLog[size];
        }
    };
}
