/*
 * Screen with a centered title that reads CATEGORY_ID from its arguments while creating the view.
 * When the no-purchase view is tapped, it passes that id on to CourseActivity. initData also hides
 * the arrow and both right-side title-bar controls.
 */
package com.draremex.android.draremex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.draremex.android.draremex.activity.CourseActivity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class NoCourseFragment extends BaseTitleFragment {

	private int categoryId = 0;

	@OnClick(R.id.tv_include_no_purchase)
	public void purchaseCourse() {
		Intent intent = new Intent(getActivity(), CourseActivity.class);
		intent.putExtra("CATEGORY_ID", categoryId);
		startActivity(intent);
	}

	@Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// getArguments() must be non-null here; a missing CATEGORY_ID key reads as 0, which
		// purchaseCourse then sends.
		categoryId = getArguments().getInt("CATEGORY_ID");

		return inflater.inflate(R.layout.fragment_no_course, null);
	}

	@Override protected void initData() {
		super.initData();
		tb.setTitle("暂无课程");
		tb.showCenterTitle();
		tb.hiddenArrow();
		tb.hiddenRightText();
		tb.hiddenRightImageButton();
	}

	@Override
	protected void loadData() {
		super.loadData();
	}

	@Override
	protected void initViews() {
		super.initViews();
	}
}
