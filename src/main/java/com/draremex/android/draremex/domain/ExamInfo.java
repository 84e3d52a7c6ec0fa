/*
 * Wraps a list of ExamWrapInfo items in a subclass of BaseInfo. The list stays null until setData
 * is called.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class ExamInfo extends BaseInfo {

    private List<ExamWrapInfo> data;

    public List<ExamWrapInfo> getData() {
        return data;
    }

    public void setData(List<ExamWrapInfo> data) {
        this.data = data;
    }
}
