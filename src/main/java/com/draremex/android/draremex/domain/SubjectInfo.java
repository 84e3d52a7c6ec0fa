/*
 * Response for the subject list that SubjectParams requests: the common BaseInfo fields plus a
 * data list in which each entry pairs a numeric subject id with its display name.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class SubjectInfo extends BaseInfo {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private int subjectId;
        private String subjectName;

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
