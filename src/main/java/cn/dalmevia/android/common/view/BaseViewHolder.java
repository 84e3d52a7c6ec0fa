/*
 * Binds a holder subclass's annotated fields to views found inside the given item view.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {

	public BaseViewHolder(View convertView) {
		ButterKnife.bind(this, convertView);
	}
}
