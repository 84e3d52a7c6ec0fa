/*
 * Renders GoodsEntity entries as fixed-height rows showing the goods name, with one row
 * highlighted. The colors are resolved once in the constructor. getView compares each position
 * with selectedPosition to pick both the text and background colors. setSelectedPosition only
 * stores the index, so the highlight moves when the rows are drawn again.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.GoodsEntity;

/**
 * 课程类别适配器
 */
public class SelectCourseCategoryAdapter extends BaseListAdapter<GoodsEntity> {

    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    private int selectedPosition;
    private final int selectedTextColor;
    private final int normalTextColor;

    private int normalBackgroundColor;
    private int selectedBackgroundColor;

    /**
     * Colors come from the R class of com.gensee.rtmpresourcelib, while the layout and ids come
     * from the app's R. Resolving them here avoids a lookup per row.
     */
    public SelectCourseCategoryAdapter(Context context) {
        super(context);
        normalTextColor = context.getResources().getColor(R.color.title_text_color_skin);
        selectedTextColor = context.getResources().getColor(R.color.tab_text_color_activity);
        normalBackgroundColor = context.getResources().getColor(R.color.f2f8fa);
        selectedBackgroundColor = context.getResources().getColor(R.color.title_bar_bg_skin);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_goods, null);
            // Inflating with a null parent ignores the root's layout size, so the row gets
            // MATCH_PARENT width and the d_50 height here.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.d_50)));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Stores the entry in the inherited data field, which the name lookup below reads; every
        // call overwrites it.
        this.data = getData(position);
        // Both branches set both colors, so a recycled row that was highlighted loses the
        // highlight when it shows another position.
        if (position == selectedPosition) {
            holder.tvItemCourse.setTextColor(selectedTextColor);
            holder.llItemCourse.setBackgroundColor(selectedBackgroundColor);
        } else {
            holder.tvItemCourse.setTextColor(normalTextColor);
            holder.llItemCourse.setBackgroundColor(normalBackgroundColor);
        }
        holder.tvItemCourse.setText(data.getGoodsName());
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Ids come from the app's R, not the gensee R imported above.
     */
    static class ViewHolder extends BaseViewHolder {
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_course)
        TextView tvItemCourse;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.ll_item_course)
        LinearLayout llItemCourse;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
