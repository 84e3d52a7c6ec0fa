/*
 * Holds a chapter-statistics response: a list of top-level entries, each with its own list of
 * child entries. It extends BaseInfo. The class has no logic of its own, only fields with setters
 * and getters. DataEntity and its nested OutlineTreeVosEntity share the same counters, rate,
 * timestamp and ids. The child type swaps the typed child list for an untyped Object and adds a
 * size field. Readers walk getData(), then each entry's getOutlineTreeVos(), to reach the second
 * level.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class ExamChapterInfo extends BaseInfo {

    /**
     * Stays null until setData runs, because no list is created here, so any loop over getData()
     * must check for null first.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One top-level entry. It carries counters and a correct-rate string, and its children arrive
     * as typed objects in outlineTreeVos.
     */
    public static class DataEntity {
        private int outlineId;
        private String name;
        /**
         * Declared as Object, so it holds whatever value is set without any conversion. Callers
         * must check its runtime type before casting the result of getParentId.
         */
        private Object parentId;
        private int testCusNum;
        /**
         * Kept as a String rather than a number, so any comparison or arithmetic on it needs
         * parsing by the caller.
         */
        private String correctRate;
        private int hasdoneNum;
        private int examNum;
        /**
         * Stored as a raw long; nothing in this class converts or formats it.
         */
        private long updateDate;
        private int categoryId;
        private int subjectId;

        /**
         * The second level of the tree. Each element is an OutlineTreeVosEntity whose own child
         * field is untyped, so only two levels are modelled with concrete types.
         */
        private List<OutlineTreeVosEntity> outlineTreeVos;

        public void setOutlineId(int outlineId) {
            this.outlineId = outlineId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setTestCusNum(int testCusNum) {
            this.testCusNum = testCusNum;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public void setHasdoneNum(int hasdoneNum) {
            this.hasdoneNum = hasdoneNum;
        }

        public void setExamNum(int examNum) {
            this.examNum = examNum;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setOutlineTreeVos(List<OutlineTreeVosEntity> outlineTreeVos) {
            this.outlineTreeVos = outlineTreeVos;
        }

        public int getOutlineId() {
            return outlineId;
        }

        public String getName() {
            return name;
        }

        public Object getParentId() {
            return parentId;
        }

        public int getTestCusNum() {
            return testCusNum;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public int getHasdoneNum() {
            return hasdoneNum;
        }

        public int getExamNum() {
            return examNum;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public List<OutlineTreeVosEntity> getOutlineTreeVos() {
            return outlineTreeVos;
        }

        /**
         * Child entry under a DataEntity. It repeats the parent's fields and adds size.
         */
        public static class OutlineTreeVosEntity {
            private int outlineId;
            private String name;
            private Object parentId;
            private int testCusNum;
            private String correctRate;
            private int hasdoneNum;
            private int examNum;
            private long updateDate;
            /**
             * Unlike the parent's List, this level keeps its children as a plain Object, so
             * anything deeper than two levels is not exposed as typed entries.
             */
            private Object outlineTreeVos;
            private int categoryId;
            private int subjectId;

            /**
             * Present only on the child type. It stays 0 unless setSize is called, and no other
             * method here reads or changes it.
             */
            private int size;

            public void setOutlineId(int outlineId) {
                this.outlineId = outlineId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public void setTestCusNum(int testCusNum) {
                this.testCusNum = testCusNum;
            }

            public void setCorrectRate(String correctRate) {
                this.correctRate = correctRate;
            }

            public void setHasdoneNum(int hasdoneNum) {
                this.hasdoneNum = hasdoneNum;
            }

            public void setExamNum(int examNum) {
                this.examNum = examNum;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setOutlineTreeVos(Object outlineTreeVos) {
                this.outlineTreeVos = outlineTreeVos;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public int getOutlineId() {
                return outlineId;
            }

            public String getName() {
                return name;
            }

            public Object getParentId() {
                return parentId;
            }

            public int getTestCusNum() {
                return testCusNum;
            }

            public String getCorrectRate() {
                return correctRate;
            }

            public int getHasdoneNum() {
                return hasdoneNum;
            }

            public int getExamNum() {
                return examNum;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public Object getOutlineTreeVos() {
                return outlineTreeVos;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }
        }
    }
}
