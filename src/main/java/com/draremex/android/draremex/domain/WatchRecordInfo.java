/*
 * Wraps one watch record in a single DataEntity: video and related ids, a start and an end, two
 * duration totals and a long watchTime. Fields are set and read one at a time with no validation
 * or cross-checks, so nothing here enforces that start is below end or that watchDuration stays
 * within sumDuration.
 */
package com.draremex.android.draremex.domain;

public class WatchRecordInfo extends BaseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Every numeric field defaults to 0 until set, so an unset record cannot be told apart from
     * one whose values really are zero.
     */
    public static class DataEntity {

        private int end;
        private int goodsCatalogVideoId;
        /**
         * Held as a long while the other numbers are int, so values beyond the int range fit only
         * in this field.
         */
        private long watchTime;
        private int videoId;
        private int goodsId;
        private int sumDuration;
        private int id;
        private int watchDuration;
        private int start;

        public void setEnd(int end) {
            this.end = end;
        }

        public void setGoodsCatalogVideoId(int goodsCatalogVideoId) {
            this.goodsCatalogVideoId = goodsCatalogVideoId;
        }

        public void setWatchTime(long watchTime) {
            this.watchTime = watchTime;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setSumDuration(int sumDuration) {
            this.sumDuration = sumDuration;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWatchDuration(int watchDuration) {
            this.watchDuration = watchDuration;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public int getSumDuration() {
            return sumDuration;
        }

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public long getWatchTime() {
            return watchTime;
        }

        public int getStart() {
            return start;
        }

        public int getGoodsCatalogVideoId() {
            return goodsCatalogVideoId;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getWatchDuration() {
            return watchDuration;
        }
    }
}
