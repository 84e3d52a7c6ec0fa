/*
 * Wraps a list of HotPatch entries in a subclass of BaseInfo. The list stays null until setData is
 * called.
 */
package com.draremex.android.draremex.domain;

import java.util.List;

@SuppressWarnings("all")
public class HotPatchInfo extends BaseInfo {
    private List<HotPatch> data;

    public void setData(List<HotPatch> data) {
        this.data = data;
    }

    public List<HotPatch> getData() {
        return data;
    }
}
