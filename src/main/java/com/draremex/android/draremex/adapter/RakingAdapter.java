/*
 * Supplies item_raking rows for a list of RakingInfo entries. The first time a row is needed,
 * getView inflates it and stores a new ViewHolder as its tag. A recycled row carries its holder in
 * that tag.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.draremex.android.draremex.domain.RakingInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class RakingAdapter extends BaseListAdapter<RakingInfo> {

    public RakingAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view != null) {
            // The holder read here is the one attached to the tag below when this row was first
            // inflated.
            ViewHolder holder = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.item_raking, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return view;
    }

    static class ViewHolder extends BaseViewHolder {
        @Bind(R.id.tv_raking)
        TextView tvRaking;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
