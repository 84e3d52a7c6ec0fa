/*
 * Shows TrueSubjectInfo.DataEntity items, one ItemTureExamPart view per item, reusing any view the
 * list recycles.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.domain.TrueSubjectInfo;
import com.draremex.android.draremex.view.ItemTureExamPart;

/**
 * 模考部分adapter
 *
 */
public class TrueExamPartAdapter extends BaseListAdapter<TrueSubjectInfo.DataEntity> {

    private int position = 0;
    private ItemTureExamPart partView;

    public TrueExamPartAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes recycled views come only from this adapter. setDatas rebinds the row
        // using the position parameter, not the field of the same name.
        if(convertView == null){
            partView = new ItemTureExamPart(context);
        }else {
            partView = (ItemTureExamPart)convertView;
        }

        partView.setDatas(getData(position));
        return partView;
    }

}
