/*
 * Binds each StageInfo to an ItemStageView row, reusing a row the list passes back and otherwise
 * creating a new one.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.view.ItemStageView;

import com.draremex.android.draremex.domain.StageInfo;

/**
 * 备考考试列表适配器
 *
 */
public class StageAdapter extends BaseListAdapter<StageInfo> {

	private ItemStageView stageView;
	public StageAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Data is set after the view is chosen on both paths, so a recycled row is rebound to the
		// stage at the current position.
		if(convertView == null){
			stageView = new ItemStageView(context);
		}else {
			stageView = (ItemStageView)convertView;
		}
		stageView.setData(getData(position));
		return stageView;
	}
}
