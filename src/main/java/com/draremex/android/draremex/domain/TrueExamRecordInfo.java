/*
 * Carries one exam result, a double score and a text ranking, inside a DataEntity stored as this
 * BaseInfo's data.
 */
package com.draremex.android.draremex.domain;

public class TrueExamRecordInfo extends BaseInfo {
    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private double score;
        /**
         * The ranking is text, not a number, so ordering records by it needs parsing by the
         * caller.
         */
        private String ranking;

        public void setScore(double score) {
            this.score = score;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public double getScore() {
            return score;
        }

        public String getRanking() {
            return ranking;
        }
    }
}
