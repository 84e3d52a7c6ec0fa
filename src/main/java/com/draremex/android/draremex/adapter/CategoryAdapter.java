/*
 * Shows category entries as fixed-height list rows with a title and a status icon marking one
 * selected row. A click on a row's root box stores its position in selectedPosition, redraws the
 * list and then calls the listener. Each redraw picks the icon by comparing the row's position
 * with selectedPosition.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.CategoryInfo;

public class CategoryAdapter extends BaseListAdapter<CategoryInfo.DataEntity> {

	private final int itemHeight;
	
	private final int padding;
	
	public CategoryAdapter(Context context) {
		super(context);
		itemHeight = context.getResources().getDimensionPixelSize(R.dimen.d_50);
		padding = context.getResources().getDimensionPixelSize(R.dimen.d_20);
	}
	
	/**
	 * Starts at -1, which matches no row, so no row is marked until the first click.
	 */
	int selectedPosition = -1;
	ImageView selectedIcon;
	public int getSelectedPosition(){
		return selectedPosition;
	}
	
	OnCategorySelectListener listener;
	
	public void setListener(OnCategorySelectListener listener){
		this.listener = listener;
	}
	
	public interface OnCategorySelectListener{
		void onSelect(int position);
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			// Inflated without a parent, so the layout's own size is not applied; the next line
			// sets a full-width row of itemHeight pixels instead.
			convertView = inflater.inflate(com.draremex.app.android.DraremexAcademy.h4exam.R.layout.item_category, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		data = getData(position);
		viewHolder.tvTitle.setText(data.getName());
		// A new handler per call captures this call's position, so a recycled row reports the item
		// it now shows, not the one it showed before.
		viewHolder.rl_root_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectedPosition = position;
				notifyDataSetChanged();
				if (listener != null) {
					listener.onSelect(selectedPosition);
				}
			}
		});
		// Both branches set the icon because a recycled row may still carry the selected one; e.g.
		// after tapping row 3, row 3 gets select_icon_click and every other row gets select_icon.
		if(selectedPosition == position){
			viewHolder.ivStatus.setImageResource(R.drawable.select_icon_click);
			selectedIcon = viewHolder.ivStatus;
		}else {
			viewHolder.ivStatus.setImageResource(R.drawable.select_icon);
		}

		return convertView;
	}

	static class ViewHolder extends BaseViewHolder {
		@Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.tv_title)
		TextView tvTitle;
		@Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.rl_root_box)
		RelativeLayout rl_root_box;
		@Bind(com.draremex.app.android.DraremexAcademy.h4exam.R.id.iv_status)
		ImageView ivStatus;
		
		public ViewHolder(View view) {
			super(view);
		}
	}

}
