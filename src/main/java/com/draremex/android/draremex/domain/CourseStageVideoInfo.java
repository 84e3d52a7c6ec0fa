/*
 * Response type holding a list of chapter groups. Each DataEntity carries a chapter name, an
 * outline id, finished and total counts, and a list of VideosEntity items, all set and read
 * through plain accessors.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class CourseStageVideoInfo extends BaseInfo {
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String chapterName;
        private int outlineId;
        /**
         * Both counts default to 0 until set, and nothing here ties finishedNum to total; with
         * total at 0, a finished-over-total ratio would divide by zero.
         */
        private int finishedNum;
        private int total;
        /**
         * Stored by reference as given; stays null until setVideos is called.
         */
        private List<VideosEntity> videos;

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setOutlineId(int outlineId) {
            this.outlineId = outlineId;
        }

        public void setFinishedNum(int finishedNum) {
            this.finishedNum = finishedNum;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setVideos(List<VideosEntity> videos) {
            this.videos = videos;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getOutlineId() {
            return outlineId;
        }

        public int getFinishedNum() {
            return finishedNum;
        }

        public int getTotal() {
            return total;
        }

        public List<VideosEntity> getVideos() {
            return videos;
        }
    }
}
