/*
 * Serializable base class for ORMLite-persisted beans; subclasses inherit one uid string column
 * and its getter and setter.
 */
package cn.dalmevia.android.downloader.domain;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class BaseDBBean implements Serializable {

    @DatabaseField
    private String uid;

    //getter setter
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
