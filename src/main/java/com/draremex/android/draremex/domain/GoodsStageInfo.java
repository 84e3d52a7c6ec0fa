/*
 * Holds a list of stage entries in a subclass of BaseInfo. Each DataEntity has a name, an int id,
 * a progress string and a ranking string, with plain getters and setters.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class GoodsStageInfo extends BaseInfo {

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * stageId reads 0 if never set. studyProgress and ranking are Strings, so callers must parse
     * them before treating them as numbers.
     */
    public static class DataEntity {
        private String stageName;
        private int stageId;
        private String studyProgress;
        private String ranking;

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public void setStageId(int stageId) {
            this.stageId = stageId;
        }

        public void setStudyProgress(String studyProgress) {
            this.studyProgress = studyProgress;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getStageName() {
            return stageName;
        }

        public int getStageId() {
            return stageId;
        }

        public String getStudyProgress() {
            return studyProgress;
        }

        public String getRanking() {
            return ranking;
        }
    }
}
