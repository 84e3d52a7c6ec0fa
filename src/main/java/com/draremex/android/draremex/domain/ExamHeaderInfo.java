/*
 * Holds a single summary object for an exam header, wrapped in a subclass of BaseInfo. DataEntity
 * carries an estimated score, a finished count, a correct rate and a ranking, all accessed through
 * plain getters and setters.
 */
package com.draremex.android.draremex.domain;

@SuppressWarnings("all")
public class ExamHeaderInfo extends BaseInfo {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * guessScore and finishedNum are ints that read 0 if never set. correctRate and ranking are
     * Strings that read null in that case, and callers must parse them for any numeric use.
     */
    public static class DataEntity {
        private int guessScore;
        private int finishedNum;
        private String correctRate;
        private String ranking;

        public void setGuessScore(int guessScore) {
            this.guessScore = guessScore;
        }

        public void setFinishedNum(int finishedNum) {
            this.finishedNum = finishedNum;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public int getGuessScore() {
            return guessScore;
        }

        public int getFinishedNum() {
            return finishedNum;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public String getRanking() {
            return ranking;
        }
    }
}
