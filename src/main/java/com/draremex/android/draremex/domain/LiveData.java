/*
 * Pairs a Date with the live records for it. The constructor and setters store the given objects
 * themselves, so later changes to the list or to the Date show through.
 */
package com.draremex.android.draremex.domain;

import java.util.Date;
import java.util.List;

public class LiveData {
    private Date date;
    private List<Live.DataEntity> live;

    public LiveData(Date date, List<Live.DataEntity> live) {
        this.date = date;
        this.live = live;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<Live.DataEntity> getLive() {
        return live;
    }

    public void setLive(List<Live.DataEntity> live) {
        this.live = live;
    }
}
