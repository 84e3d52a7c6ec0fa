/*
 * Holds a response's list of categories, each an int id and a name, on top of what BaseInfo
 * carries. The list itself only has a getter.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class CategoryInfo extends BaseInfo {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * The category entries also have setters, unlike the enclosing list.
     */
    public static class DataEntity {
        private int id;
        private String name;

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
