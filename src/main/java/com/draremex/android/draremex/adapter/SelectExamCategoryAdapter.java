/*
 * Lists SubjectInfo.DataEntity entries as fixed-height rows with the subject name and a divider.
 * The divider is hidden under the last row. getView picks the title color by comparing the
 * position with selectedPosition, using colors resolved once in the constructor.
 * setSelectedPosition only stores the index, and the new color shows when rows are drawn again.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.BaseViewHolder;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.SubjectInfo;

/**
 * 考试列表适配器
 */
public class SelectExamCategoryAdapter extends BaseListAdapter<SubjectInfo.DataEntity> {

    /**
     * Starts at 0, so the first subject is shown as selected until set otherwise.
     */
    private int selectedPosition;

    private final int selectedTextColor;
    private final int normalTextColor;

    public SelectExamCategoryAdapter(Context context) {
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
            convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_exam_category, null);
            // With a null parent the layout's own size is ignored, so the height is fixed to d_50
            // here.
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.d_50)));
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // With 5 entries, position 4 hides the divider and positions 0 to 3 show it. Setting it on
        // every call keeps recycled rows correct.
        if (position == datas.size() - 1) {
            holder.vCategoryTitleCut.setVisibility(View.GONE);
        } else {
            holder.vCategoryTitleCut.setVisibility(View.VISIBLE);
        }
        // Uses the inherited data field as scratch; every call replaces it.
        this.data = getData(position);
        // Only the text color marks the selection; the background is left as the layout defines
        // it.
        if (position == selectedPosition) {
            holder.tvCategoryTitle.setTextColor(selectedTextColor);
        } else {
            holder.tvCategoryTitle.setTextColor(normalTextColor);
        }
        holder.tvCategoryTitle.setText(data.getSubjectName());
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Ids are taken from the app's R, while colors and dimensions above use the gensee R.
     */
    static class ViewHolder extends BaseViewHolder {

        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_category_title)
        TextView tvCategoryTitle;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.v_category_title_cut)
        View vCategoryTitleCut;
        @Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.rl_category_root_box)
        RelativeLayout rlCategoryRootBox;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
