/*
 * Shows a list of strings as menu rows and marks one row as selected. getView reuses or builds a
 * row, fills it with its string, then styles it by comparing with selectedPosition, which starts
 * at 0.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.view.ItemVideoMenu;

public class VideoMenuAdapter extends BaseListAdapter<String> {

    private ItemVideoMenu menuView;
    /**
     * Only stored by the setter; rows restyle when getView next runs.
     */
    private int selectedPosition;

    public VideoMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            menuView = new ItemVideoMenu(context);
        } else {
            menuView = (ItemVideoMenu) convertView;
        }

        menuView.setData(getData(position));

        // Both branches run so a reused row never keeps its old style.
        if (position == selectedPosition) {
            menuView.setSelect();
        } else {
            menuView.setNormal();
        }

        return menuView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
