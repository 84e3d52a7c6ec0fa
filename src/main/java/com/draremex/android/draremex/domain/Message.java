/*
 * Bean holding only an int type, which is 0 until setType is called.
 */
package com.draremex.android.draremex.domain;

public class Message {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
