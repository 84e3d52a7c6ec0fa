/*
 * Shows one list of exam subjects from Consts.SELECT_EXAM_DATA over the previous screen, sliding
 * the list down and fading the root in. Choosing a subject returns its index and name through
 * setResult, stores the index via spUtils and runs closeMenu. Back, a root tap and the title
 * toggle also close. closeMenu finishes the activity only when the slide-out ends, so a result set
 * before it is kept.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.draremex.android.draremex.adapter.SelectExamCategoryAdapter;
import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

/**
 * 考试科目选项界面
 */
public class SelectExamCategoryActivity extends BaseTitleActivity {

	/**
	 * The same key carries both the incoming preselected index and the returned index.
	 */
	public static String EXTRA_INDEX_ID = "SELECT_INDEX_ID";// 传递已选中科目的数值
															// Index.

	public static String EXTRA_INDEX_TITLE = "SELECT_INDEX_TITLE";// 传递已选中科目的名称
																	// Name.

	private int selectedIndex;// 传递过来的选中的科目index

	private TranslateAnimation slideInAnimation;
	private TranslateAnimation slideOutAnimation;
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;

	@Bind(R.id.lv)
	ListView lv;
	@Bind(R.id.ll_root)
	LinearLayout llRoot;

	private SelectExamCategoryAdapter categoryAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_exam_category);

		
	}


	@Override
	protected void initViews() {
		super.initViews();
		tb.showSelectCategoryTitle();

		slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		// The list starts one own height above and settles at 0 with deceleration over 300 ms.
		slideInAnimation.setInterpolator(new DecelerateInterpolator());
		slideInAnimation.setDuration(300);

		slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f);
		// Fill-after holds the raised, faded end state so nothing snaps back before finish.
		slideOutAnimation.setDuration(300);
		slideOutAnimation.setFillEnabled(true);
		slideOutAnimation.setFillAfter(true);

		fadeInAnimation = new AlphaAnimation(0, 1);
		fadeInAnimation.setDuration(300);
		fadeInAnimation.setFillEnabled(true);
		fadeInAnimation.setFillAfter(true);

		fadeOutAnimation = new AlphaAnimation(1, 0);
		fadeOutAnimation.setDuration(300);
		fadeOutAnimation.setFillEnabled(true);
		fadeOutAnimation.setFillAfter(true);
	}

	@Override
	protected void initDatas() {
		super.initDatas();
		// Defaults to 0. When the data list exists, this must be a valid index into it, or get
		// throws.
		selectedIndex = getIntent().getIntExtra(EXTRA_INDEX_ID, 0);

		categoryAdapter = new SelectExamCategoryAdapter(getActivity());
		lv.setAdapter(categoryAdapter);
		categoryAdapter.setSelectedPosition(selectedIndex);
		// With no data, the title and list stay empty but the open animation still runs.
		if (null != Consts.SELECT_EXAM_DATA) {
			tb.setTitle(Consts.SELECT_EXAM_DATA.get(selectedIndex)
					.getSubjectName());
			categoryAdapter.setDatas(Consts.SELECT_EXAM_DATA);
 		}
		showList();
	}

	/** 显示选项列表 */
	private void showList() {
		lv.clearAnimation();
		llRoot.clearAnimation();
		lv.startAnimation(slideInAnimation);
		llRoot.startAnimation(fadeInAnimation);
		tb.setArrowStatus(TitleBar.LIST_STATU.LIST_OPEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		// Back is consumed so the list closes with its animation rather than at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeMenu();
			isHandled = true;
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	@OnClick(R.id.ll_root)
	public void closeMenu() {
		tb.setArrowStatus(TitleBar.LIST_STATU.LIST_CLOSED);
		lv.clearAnimation();
		llRoot.clearAnimation();

		// finish waits for the slide-out to end. The listener is set on each call and replaces the
		// previous one.
		slideOutAnimation.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				finish();
			}
		});

		lv.startAnimation(slideOutAnimation);
		llRoot.startAnimation(fadeOutAnimation);
	}

	@Override
	public void onCenterTitleClick() {
		super.onCenterTitleClick();
		if (tb.isOpen()) {
			closeMenu();
		} else {
			showList();
		}
	}

	@OnItemClick(R.id.lv)
	public void onCategoryClick(int position) {
		selectedIndex = position;
		Intent intent = new Intent();
		// The name is read from the adapter at the tapped position, so the caller gets the index
		// and the name together.
		intent.putExtra(EXTRA_INDEX_ID, selectedIndex);
		intent.putExtra(EXTRA_INDEX_TITLE,
				categoryAdapter.getData(position).getSubjectName());

		spUtils.setExamIndex(selectedIndex);// 科目index
		// The result is set before closeMenu so it is present when finish runs.
		setResult(RESULT_OK, intent);
		closeMenu();
	}
}
