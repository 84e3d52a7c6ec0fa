/*
 * Lists GoodsStageInfo.DataEntity entries as fixed-height item_stage rows showing each stage name,
 * with one row in the selected text color. The colors are read once in the constructor. getView
 * compares each position with selectedPosition. setSelectedPosition stores the index, which takes
 * effect on the next redraw.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.GoodsStageInfo;

/**
 * 新的阶段列表适配器
 */
public class SelectNewStageAdapter extends BaseListAdapter<GoodsStageInfo.DataEntity> {

    /**
     * Defaults to 0, so the first stage starts highlighted.
     */
    private int selectedPosition;
    private final int selectedTextColor;
    private final int normalTextColor;

    public SelectNewStageAdapter(Context context) {
        super(context);
        normalTextColor = context.getResources().getColor(R.color.title_text_color_skin);
        selectedTextColor = context.getResources().getColor(R.color.tab_text_color_activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_stage, null);
            // Inflating with a null parent drops the root's size, so a full-width row of height
            // d_50 is set here.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.d_50)));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Writes the entry into the inherited data field, then reads the stage name from it below.
        this.data = getData(position);
        // Both branches set a color, so a recycled row never keeps a stale highlight.
        if (position == selectedPosition) {
            holder.tvStageTitle.setTextColor(selectedTextColor);
        } else {
            holder.tvStageTitle.setTextColor(normalTextColor);
        }
        holder.tvStageTitle.setText(data.getStageName());
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Bound by SelectNewStageAdapter$ViewHolder$$ViewBinder through the app's R id.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_stage_title)
        TextView tvStageTitle;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
