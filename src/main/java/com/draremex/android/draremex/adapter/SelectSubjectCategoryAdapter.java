/*
 * Lists subject entries as fixed-height text rows and draws the row at selectedPosition in a
 * different text color. Colors are read from resources once, in the constructor. getView reuses
 * recycled rows through the ViewHolder kept in each view's tag, and it only resets the text and
 * color. setSelectedPosition does not redraw the list by itself.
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

public class SelectSubjectCategoryAdapter extends BaseListAdapter<GoodsEntity.SubjectsEntity> {

	private final int normalTextColor;
	private final int selectedTextColor;

	/**
	 * Index of the highlighted row; it starts at 0, so the first subject is highlighted until
	 * changed.
	 */
	private int selectedPosition;
	private int backgroundColor;
	private int titleBarColor;

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public SelectSubjectCategoryAdapter(Context context) {
		super(context);
		normalTextColor = context.getResources().getColor(
				R.color.title_text_color_skin);
		selectedTextColor = context.getResources().getColor(
				R.color.tab_text_color_activity);
		backgroundColor = context.getResources().getColor(R.color.f2f8fa);
		titleBarColor = context.getResources().getColor(
				R.color.title_bar_bg_skin);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null != convertView) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_goods, null);
			// Each new row gets an explicit d_50 height because the layout is inflated with no
			// parent, so its own root layout params would not apply.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					context.getResources().getDimensionPixelSize(R.dimen.d_50));
			convertView.setLayoutParams(params);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}

		// Writes the inherited data field, which every call shares, rather than a local.
		data = getData(position);
		if (position == selectedPosition) {
			holder.tvItemCourse.setTextColor(selectedTextColor);
		} else {
			holder.tvItemCourse.setTextColor(normalTextColor);
		}
		holder.tvItemCourse.setText(data.getSubjectName());
		return convertView;
	}

	static class ViewHolder extends BaseViewHolder {

		@Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_item_course)
		TextView tvItemCourse;
		@Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.ll_item_course)
		LinearLayout llItemCourse;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

}
