/*
 * Plain holder for a name and a list of PartEntity items, each of which carries only a name. Both
 * setters store the given reference as is, so the list stays null until setPart is called.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

public class Chapter {
    private String name;
    private List<PartEntity> part;

    public void setName(String name) {
        this.name = name;
    }

    public void setPart(List<PartEntity> part) {
        this.part = part;
    }

    public String getName() {
        return name;
    }

    public List<PartEntity> getPart() {
        return part;
    }

    public static class PartEntity {
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
