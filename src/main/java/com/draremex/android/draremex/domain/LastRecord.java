/*
 * Plain holder, not a BaseInfo subclass, for one playback record: ids, a name, two int positions
 * and a url. It also keeps a list of VideosEntity items, with no logic beyond accessors.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class LastRecord {

    private int id;
    private int videoId;
    private String videoName;
    private int duration;
    private int end;
    private String videoUrl;

    /**
     * Stored and returned by reference, with no copy. It is null until setVideoList is called, so
     * callers must check it before iterating.
     */
    private List<VideosEntity> videoList;

    public void setId(int id) {
        this.id = id;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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

    public int getId() {
        return id;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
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

    public List<VideosEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideosEntity> videoList) {
        this.videoList = videoList;
    }
}
