/*
 * Shows exam records in a list with one ItemExamCacheChild row per record, each labelled with the
 * record's paper name title.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.view.ItemExamCacheChild;
import com.litesuits.orm.LiteOrm;

/**
 * ExamCache ListView Adapter
 *
 */
public class ExamCacheAdapter extends BaseListAdapter<ExamRecord> {

    private int selectedPosition;
    private LiteOrm liteOrm;
    private int index = 0;

    /***********
     * Constructor Method
     ****************/

    public ExamCacheAdapter(Context context) {
        super(context);
    }


    public void setLiteOrm(LiteOrm liteOrm) {
        this.liteOrm = liteOrm;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    /***********
     * Override the Method
     ****************/

    private ItemExamCacheChild itemView;
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A null view means there is no row to recycle, so a new one is built; otherwise the
        // recycled view is cast back and rebound.
        if (view == null) {
            itemView = new ItemExamCacheChild(context);
        }else {
            itemView = (ItemExamCacheChild)view;
        }

        ExamRecord examRecord = getData(position);
        // Only the paper name title is bound; the second argument is always 0L in this adapter.
        itemView.setCustomData1(examRecord.getPaperNameTitle(),0L);
        return itemView;
    }

    public void clearData(){
        // Empties the backing list in place, then notifies so the list view redraws with no rows.
        datas.clear();
        this.notifyDataSetChanged();
    }

}
