/*
 * Shows a list of study stages or modules over the previous screen, with three hint boxes for the
 * current entry's name, progress and ranking. initDatas picks the adapter and data source from a
 * boolean extra, fills the hints for the preselected entry and plays the opening animations. Every
 * close ends in hideList, which finishes once the list has slid out. Back, the box1 container and
 * both ll_nouse views call saveSelection first, while an item tap saves only when the position
 * changed.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.draremex.android.draremex.adapter.SelectNewStageAdapter;
import com.draremex.android.draremex.adapter.SelectStageAdapter;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

/**
 * 切换学习阶段选项界面
 */
public class SelectStageActivity extends BaseTitleActivity {

	public static String EXTRA_INDEX_ID = "SELECT_INDEX_ID";// 传递已选中的章或者阶段Index
	
	public static String EXTRA_CATEGORY_NAME = "SELECT_CATEGORY_NAME";// 传递已选中阶段的名称。

	private TranslateAnimation slideInAnimation;
	private TranslateAnimation slideOutAnimation;
	private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;
	@Bind(R.id.lv_select_stage)
	ListView lv;
	@Bind(R.id.ll_root_bottom)
	LinearLayout llRoot;

	private SelectStageAdapter stageAdapter;// 旧阶段列表adapter
	private SelectNewStageAdapter newStageAdapter;// 新阶段列表adapter

	/** 支持三个box的文字显示 */
	@Bind(R.id.tv_box1_hint1)
	TextView tv_box1_hint1;
	@Bind(R.id.tv_box2_hint1)
	TextView tv_box2_hint1;
	@Bind(R.id.tv_box2_hint2)
	TextView tv_box2_hint2;
	@Bind(R.id.tv_box3_hint1)
	TextView tv_box3_hint1;
	@Bind(R.id.tv_box3_hint2)
	TextView tv_box3_hint2;
	/** box1的旋转图标 */
	@Bind(R.id.iv_box1)
	ImageView iv_box1;

	/**
	 * Set once in initDatas. It decides both the list shown and which spUtils index saveSelection
	 * writes.
	 */
	private boolean isNewStage;// 是否为新阶段
	private Animation boxOpenRotation;// box打开动画
	private Animation boxClosedRotation;// box关闭动画
	private String categoryName;// 选中的课程分类的名称
	private boolean listOpen;// 列表的打开状态
	/**
	 * Starts from the incoming extra (default 0) and must be a valid position in the chosen list,
	 * since initDatas reads that entry for the hints.
	 */
	private int selectedIndex = 0;// 选中的阶段index

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_stage);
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
		slideInAnimation.setInterpolator(new DecelerateInterpolator());
		slideInAnimation.setDuration(300);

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

		// Duration and fill are set here after loading the rotation resource. Fill-after keeps the
		// icon at its final angle.
		boxOpenRotation = AnimationUtils.loadAnimation(getActivity(),
				com.gensee.rtmpresourcelib.R.anim.animation_rotate_open);

		boxOpenRotation.setFillEnabled(true);
		boxOpenRotation.setFillAfter(true);
		boxOpenRotation.setDuration(300);

		boxClosedRotation = AnimationUtils.loadAnimation(getActivity(),
				com.gensee.rtmpresourcelib.R.anim.animation_rotate_closed);

		boxClosedRotation.setFillEnabled(true);
		boxClosedRotation.setFillAfter(true);
		boxClosedRotation.setDuration(300);

	}

	@Override
	protected void initDatas() {
		super.initDatas();
		selectedIndex = getIntent().getIntExtra(EXTRA_INDEX_ID, 0);
		isNewStage = getIntent().getBooleanExtra("IS_EEW",
				false);
		categoryName = getIntent().getStringExtra(
				SelectStageActivity.EXTRA_CATEGORY_NAME);

		tb.setTitle(categoryName);

		/**
		 * 根据判断新旧阶段，显示不同的adapter。
		 */
		if (isNewStage) {
			newStageAdapter = new SelectNewStageAdapter(getActivity());
			newStageAdapter.setSelectedPosition(selectedIndex);
			lv.setAdapter(newStageAdapter);
			newStageAdapter.setDatas(Consts.goodsStageData);
			// The hints come from the preselected entry and are not refreshed on later taps. New
			// mode shows the stage name and old mode the module name.
			bindHints(Consts.goodsStageData.get(selectedIndex).getStudyProgress(),
					Consts.goodsStageData.get(selectedIndex).getRanking(),
					Consts.goodsStageData.get(selectedIndex).getStageName());
		} else {
			stageAdapter = new SelectStageAdapter(getActivity());
			stageAdapter.setSelectedPosition(selectedIndex);
			lv.setAdapter(stageAdapter);
			stageAdapter.setDatas(Consts.goodsModelData);
			bindHints(Consts.goodsModelData.get(selectedIndex).getStudyProgress(),
					Consts.goodsModelData.get(selectedIndex).getRanking(),
					Consts.goodsModelData.get(selectedIndex).getModuleName());
		}

		showList();
	}

	/**
	 * 绑定文字信息
	 */
	private void bindHints(String progress, String rank, String stageHint) {
		// Each string is split at its last '/', which stays on the second part: "3/10" gives "3"
		// and "/10". Both progress and rank must contain '/', because otherwise lastIndexOf
		// returns -1 and substring throws.
		String text1 = progress.substring(0, progress.lastIndexOf("/"));
		String text2 = progress.substring(progress.lastIndexOf("/"),
				progress.length());
		tv_box2_hint1.setText(text1);
		tv_box2_hint2.setText(text2);

		text1 = rank.substring(0, rank.lastIndexOf("/"));
		text2 = rank.substring(rank.lastIndexOf("/"), rank.length());
		tv_box3_hint1.setText(text1);
		tv_box3_hint2.setText(text2);

		tv_box1_hint1.setText(stageHint);

	}

	@Override
	protected void initListener() {
		super.initListener();


	}

	/** 显示选项列表 */
	private void showList() {
		lv.clearAnimation();
		llRoot.clearAnimation();
		iv_box1.clearAnimation();
		lv.startAnimation(slideInAnimation);
		llRoot.startAnimation(fadeInAnimation);
		iv_box1.setAnimation(boxOpenRotation);
		listOpen = true;
	}

	@OnClick(R.id.rl_box1_container)
	public void rl() {
		saveSelection();
		hideList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		// Back saves the current index before closing, so the caller receives RESULT_OK with it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			saveSelection();
			hideList();
			isHandled = true;
		} else {
			isHandled = super.onKeyDown(keyCode, event);
		}
		return isHandled;
	}

	/** 隐藏选择列表 */
	public void hideList() {
		lv.clearAnimation();
		llRoot.clearAnimation();
		// finish runs only when the 300 ms slide-out ends, and fill-after keeps the list raised
		// until then. This hideList does not change the arrow state.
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
		listOpen = false;
	}

	@OnClick({R.id.ll_nouse, R.id.ll_nouse1 })
	public void ll_nouse() {
		saveSelection();
		hideList();
	}


	@OnItemClick(R.id.lv_select_stage)
	public void lvStageItemClick(int position) {
		// Tapping the entry that is already selected skips saveSelection, so this path sets no
		// result. The activity then closes with whatever result an earlier call set.
		if (selectedIndex != position) {
			selectedIndex = position;
			saveSelection();
		}
		hideList();
	}

	/**
	 * 保存用户选择结果。
	 */
	private void saveSelection() {
		// The box icon switches to the closing rotation before the list closes.
		iv_box1.clearAnimation();
		iv_box1.setAnimation(boxClosedRotation);
		Intent intent = new Intent();
		intent.putExtra(EXTRA_INDEX_ID, selectedIndex);
		// The mode decides whether the index is saved as a stage index or a module index.
		if (isNewStage) {
			spUtils.setStageIndex(selectedIndex);// 保存新阶段选中值
		} else {
			spUtils.setModuleIndex(selectedIndex);// 保存旧阶段选中值
		}
		// In every path this runs before hideList, so the result is in place when finish runs.
		setResult(RESULT_OK, intent);
	}



}
