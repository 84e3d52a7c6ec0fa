/*
 * Holds a response's list of modules on top of BaseInfo. Each module has an id, a name, a study
 * progress and a ranking, all exposed through getters only.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class GoodsModelInfo extends BaseInfo {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int moduleId;
        private String moduleName;
        /**
         * Progress and ranking are held as strings, so any numeric use must parse them first.
         */
        private String studyProgress;
        private String ranking;

        public int getModuleId() {
            return moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getStudyProgress() {
            return studyProgress;
        }

        public String getRanking() {
            return ranking;
        }
    }
}
