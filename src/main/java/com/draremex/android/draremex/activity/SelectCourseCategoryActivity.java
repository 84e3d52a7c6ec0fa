/*
 * Shows a two-level picker over the previous screen: a goods list from the shared
 * Consts.goodsMenuData and the subjects of the selected goods. initViews builds the slide and fade
 * animations. initDatas reads the incoming goods and subject indices, fills both lists and plays
 * the open animation. Tapping a goods item refills the subject list, and tapping a subject returns
 * the chosen indices and ids through setResult and stores the indices via spUtils. Every way out
 * goes through hideList, which finishes the activity only when its slide-out ends.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.draremex.android.draremex.adapter.SelectCourseCategoryAdapter;
import com.draremex.android.draremex.adapter.SelectSubjectCategoryAdapter;
import com.draremex.android.draremex.domain.GoodsEntity;
import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.util.List;

/** 选择商品界面 */

public class SelectCourseCategoryActivity extends BaseTitleActivity {

	public static String EXTRA_GOODS_INDEX = "SELECT_GOODS_INDEX";// 传递选择商品或科目列表后，选中index的值。

	public static String EXTRA_SUBJECT_ID = "SELECT_SUBJECT_ID";// 传递选择商品或科目列表后，选中subjectId的值。

	public static String EXTRA_GOODS_ID = "SELECT_GOODS_ID";// 传递选择商品或科目列表后，选中goodsId的值。

	public static String EXTRA_CATEGORY_INDEX = "SELECT_CAREGORY_INDEX";// 传递选择商品或科目列表后，选中subjectIndex的值。

	public static String EXTRA_CATEGORY_SUBJECT_ID = "SELECT_CAREGORY_SUBJECT_ID";

	private int goodsIndex;// 已选中的商品 index

	private int subjectIndex;// 已选中的科目index
	private List<GoodsEntity> goodsList;// 商品列表

	private int goodsId;// 选中的goods的id
	private int subjectId;// 选中的subject的id

	/**
	 * These are built once in initViews and reused by showList and hideList, so initViews must run
	 * before either of them.
	 */
	private TranslateAnimation slideInAnimation;
	private TranslateAnimation slideOutAnimation;
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;

	@Bind(R.id.lv1)
	ListView lv1;
	@Bind(R.id.lv2)
	ListView lv2;
	@Bind(R.id.ll_root)
	LinearLayout llRoot;
	@Bind(R.id.ll_lv_box)
	LinearLayout llLvBox;

	private SelectCourseCategoryAdapter goodsAdapter;
	private SelectSubjectCategoryAdapter subjectAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_course_category);

	}

	@Override
	protected void initViews() {
		super.initViews();
		tb.showSelectCategoryTitle();

		// 列表自上向下滑入动画

		slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
				0.0f);
		// With the constructor above, the box starts one full own height up (-1.0) and ends at 0,
		// so it drops into place and slows near the end.
		slideInAnimation.setInterpolator(new DecelerateInterpolator());
		slideInAnimation.setDuration(300);

		// This mirrors the slide-in, moving from 0 to one own height up. Fill-after keeps the box
		// hidden at the end instead of snapping back while finish runs.
		slideOutAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f);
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

		// Both indices default to 0 when the caller passes nothing. They must be valid positions
		// in goodsMenuData and in that goods' subjects.
		goodsIndex = getIntent().getIntExtra(EXTRA_GOODS_INDEX, 0);
		subjectIndex = getIntent().getIntExtra(EXTRA_CATEGORY_INDEX, 0);

		goodsAdapter = new SelectCourseCategoryAdapter(getActivity());
		lv1.setAdapter(goodsAdapter);
		goodsAdapter.setSelectedPosition(goodsIndex);

		goodsList = Consts.goodsMenuData;
		goodsAdapter.setDatas(goodsList);

		subjectAdapter = new SelectSubjectCategoryAdapter(getActivity());
		lv2.setAdapter(subjectAdapter);
		subjectAdapter.setSelectedPosition(subjectIndex);
		loadSubjects(subjectIndex);
		tb.setArrowStatus(TitleBar.LIST_STATU.LIST_OPEN);
		showList();
	}

	/** 初始化科目信息 */

	private void loadSubjects(int position) {
		// The goods comes from the goodsIndex field, not from position; position only picks the
		// highlighted subject and the title. For example, after goods 2 is tapped, lv1 sets
		// goodsIndex to 2 and passes 0, so the subjects of goods 2 are shown and the first one
		// becomes the title. An empty subject list leaves the title unchanged.
		List<GoodsEntity.SubjectsEntity> goodsSubjectList = goodsList
				.get(goodsIndex).getSubjects();
		subjectAdapter.setSelectedPosition(position);
		subjectAdapter.setDatas(goodsSubjectList);
		if (goodsSubjectList.size() > 0) {
			tb.setTitle(goodsSubjectList.get(position).getSubjectName());
		}
	}

	@Override
	protected void initListener() {
		super.initListener();


	}

	/** 显示选项列表 */
	private void showList() {
		llLvBox.clearAnimation();
		llRoot.clearAnimation();
		llLvBox.startAnimation(slideInAnimation);
		llRoot.startAnimation(fadeInAnimation);
		tb.setArrowStatus(TitleBar.LIST_STATU.LIST_OPEN);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		// Back is consumed and runs the animated close instead of finishing at once.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			hideList();
			isHandled = true;
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	/** 隐藏选项列表 */
	public void hideList() {
		tb.setArrowStatus(TitleBar.LIST_STATU.LIST_CLOSED);
		llLvBox.clearAnimation();
		llRoot.clearAnimation();

		// finish waits for the end of the 300 ms slide-out. The listener is set again on each call
		// and replaces the previous one.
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

		llLvBox.startAnimation(slideOutAnimation);
		llRoot.startAnimation(fadeOutAnimation);
	}

	@OnClick(R.id.ll_nouse)
	public void onLLNouseClick() {
		hideList();
	}

	@Override
	public void onCenterTitleClick() {
		super.onCenterTitleClick();
		if (tb.isOpen()) {
			hideList();
		} else {
			showList();
		}
	}

	/** 商品列表项选择事件 */

	@OnItemClick(R.id.lv1)
	public void lv1(AdapterView<?> lv, View v, int position, long id) {
		// Updates the highlight, goodsIndex and goodsId, then resets the subject list to that
		// goods with the first subject preselected. Nothing is returned until a subject is tapped.
		goodsAdapter.setSelectedPosition(position);
		goodsAdapter.notifyDataSetChanged();

		// 更新选中的goodsId

		goodsId = goodsAdapter.getData(position).getGoodsId();

		// 更新选中的goodsIndex值
		goodsIndex = position;
		loadSubjects(0);
	}

	/** 科目列表项选择事件 */

	@OnItemClick(R.id.lv2)
	public void lv2(int position) {
		subjectIndex = position;

		// 更新选中的科目的Id

		subjectId = subjectAdapter.getData(position).getSubjectId();
		// goodsId is read again from goodsList so it matches goodsIndex even when no goods was
		// tapped in this session.
		goodsId = goodsList.get(goodsIndex).getGoodsId();

		Intent intent = new Intent();

		intent.putExtra(EXTRA_GOODS_INDEX, goodsIndex);
		intent.putExtra(EXTRA_CATEGORY_INDEX, subjectIndex);

		intent.putExtra(EXTRA_GOODS_ID, goodsId);
		intent.putExtra(EXTRA_SUBJECT_ID, subjectId);

		/**
		 * 如果当前选中的商品或科目改变，则保存之前进度清零。
		 */
		if (goodsIndex != spUtils.getGoodsIndex() || subjectIndex != spUtils.getSubjectIndex()) {
			// The check compares against the stored indices before they are overwritten below, so
			// it must stay ahead of the setters. For example, stored goods 1 and newly chosen
			// goods 2 reset the stage index to 0.
			spUtils.setStageIndex(0);// 阶段进度清零
		}

		spUtils.setGoodsIndex(goodsIndex);// 商品Index
		spUtils.setSubjectIndex(subjectIndex);// 科目Index

		// The result is set before hideList starts the close, so it is in place when finish runs.
		setResult(RESULT_OK, intent);

		hideList();
	}

}
