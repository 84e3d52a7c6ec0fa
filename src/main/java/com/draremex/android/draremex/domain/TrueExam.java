/*
 * Holds a single name, which is null until setName is called.
 */
package com.draremex.android.draremex.domain;

public class TrueExam {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
