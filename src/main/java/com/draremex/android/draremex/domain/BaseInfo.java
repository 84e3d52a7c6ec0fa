/*
 * Serializable base of the response types; its fields m and s have getters but no setters.
 */
package com.draremex.android.draremex.domain;

import java.io.Serializable;

public class BaseInfo implements Serializable {
    private String m;
    private int s;

    public String getM() {
        return m;
    }

    public int getS() {
        return s;
    }
}
