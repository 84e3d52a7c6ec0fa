/*
 * Lists files as fixed-height rows showing each file's name; getView reuses a recycled row's
 * holder or inflates a new row, then sets the title.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.File;

public class ListPPTAdapter extends BaseListAdapter<File> {

	public ListPPTAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			// Inflated without a parent, so the row gets explicit full-width layout params with
			// the height of the d_50 dimension.
			convertView = inflater.inflate(R.layout.item_ppt_new, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(com.gensee.rtmpresourcelib.R.dimen.d_50)));
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		data = getData(position);
		
		// File.getName gives only the last path segment, so rows show the file name without its
		// folders.
		viewHolder.tvCategoryTitle.setText(data.getName());
		
		return convertView;
	}

	static class ViewHolder extends BaseViewHolder {
		@Bind(R.id.tv_category_title)
		TextView tvCategoryTitle;

		public ViewHolder(View view) {
			super(view);
		}
	}
	
	
}
