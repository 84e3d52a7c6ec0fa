/*
 * Describes one goods item with an id, name, an old flag, its subjects and a list of years held as
 * strings. Only getters exist, so each field keeps its Java default (0, false or null) unless set
 * by other means.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class GoodsEntity {

    private int goodsId;
    private String goodsName;
    private boolean old;
    private List<SubjectsEntity> subjects;
    private List<String> years;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public boolean isOld() {
        return old;
    }

    public List<SubjectsEntity> getSubjects() {
        return subjects;
    }

    public List<String> getYears() {
        return years;
    }

    /**
     * A subject under the goods item, an id plus a name, also read-only.
     */
    public static class SubjectsEntity {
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
