/*
 * Shows exam history entries in a list. Each row is an ItemHistoryView that is created once and
 * reused when the list recycles it, then filled from the entry at its position.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.ItemHistoryView;

import com.draremex.android.draremex.domain.DoExamInfo;
import com.litesuits.orm.LiteOrm;

/**
 * 做题历史列表适配器
 */
public class DoExamAdapter extends BaseListAdapter<DoExamInfo> {

    private LiteOrm database;
    /**
     * Holds only the row most recently returned by getView; each call overwrites it.
     */
    private ItemHistoryView historyView;

    public DoExamAdapter(Context context) {
        super(context);
    }

    public void setDatabase(LiteOrm database) {
        this.database = database;
    }

    /**
     * Empties the backing list and redraws straight away, so the list shows no rows until new data
     * is added.
     */
    public void clearAndNotify() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            historyView = new ItemHistoryView(context);
        } else {
            // Recycled rows are cast back to ItemHistoryView, which holds because getView only
            // ever creates that type.
            historyView = (ItemHistoryView) convertView;
        }
        historyView.setData(getData(position));
        return historyView;
    }
}
