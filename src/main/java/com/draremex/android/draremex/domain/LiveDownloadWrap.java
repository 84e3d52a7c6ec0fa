/*
 * Extends the Gensee VodDownLoadEntity download record with two booleans, editModel and selected,
 * both false until set; they add no logic to the inherited record.
 */
package com.draremex.android.draremex.domain;

import com.gensee.download.VodDownLoadEntity;

public class LiveDownloadWrap extends VodDownLoadEntity{
    private boolean editModel;
    private boolean selected;

    public boolean isEditModel() {
        return editModel;
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
