/*
 * Practice-history screen with two tabs that swap a chapter-practice history fragment and a
 * real-exam history fragment in one container. initDatas creates both fragments, then selects the
 * left tab. showFragment hides the previous fragment and adds or shows the chosen one. On every
 * resume, and after a category is picked from the title, it requests subject data through a
 * HistorySubjectCallback; updateSubjectId saves a subject id and passes it to both fragments.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.fragment.ExamHistoryFragment;
import com.draremex.android.draremex.fragment.TrueExamHistoryFragment;
import com.draremex.android.draremex.params.SubjectParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 
 * @ClassName: HistoryExamActivity
 * @PackageName: com.draremex.android.draremex.activity
 * @Description: 练习历史页
 * 
 */
public class HistoryExamActivity extends BaseTitleActivity{
	@Bind(R.id.fl)
	FrameLayout fl;
	@Bind(R.id.tv_navi_title_left)
	TextView tvNaviTitleLeft;
	@Bind(R.id.tv_navi_indicate_left)
	View tvNaviIndicateLeft;
	@Bind(R.id.rl_left_menu)
	RelativeLayout rlLeftMenu;
	@Bind(R.id.tv_navi_title_right)
	TextView tvNaviTitleRight;
	@Bind(R.id.tv_navi_indicate_right)
	View tvNaviIndicateRight;
	@Bind(R.id.rl_right_menu)
	RelativeLayout rlRightMenu;

	/**
	 * Both fragments are created once and reused; switching tabs hides and shows them instead of
	 * replacing them.
	 */
	private ExamHistoryFragment examHistoryFragment;
	private TrueExamHistoryFragment trueExamHistoryFragment;

	private Fragment currentFragment;

	// 管理fragment的类
	private FragmentManager fragmentManager;
	/**
	 * Category index last passed to loadSubjectExams; it is sent as the selected index when the
	 * category picker is opened.
	 */
	int categoryId;
	String categoryName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_exam);

	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected void initDatas() {
		super.initDatas();

		examHistoryFragment = new ExamHistoryFragment();
		trueExamHistoryFragment = new TrueExamHistoryFragment();

		fragmentManager = getSupportFragmentManager();
		// Selects the left tab on start; the fragments and fragmentManager must already be set,
		// because showFragment uses both.
		rl_left_menu(null);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloads with the saved category index on every resume; the null name leaves the title
		// and categoryName unchanged.
		loadSubjectExams(spUtils.getCategoryIndex(), null);
	}

	/**
	 * Records subjectId as categoryId, but the request reads its subject id and exam id from
	 * spUtils, not from this argument.
	 */
	private void loadSubjectExams(int subjectId, String cateName) {
		this.categoryId = subjectId;

		if (cateName != null) {
			tb.setTitle(cateName);
			this.categoryName = cateName;
		}

		// 请求科目数据
		SubjectParams examParams = new SubjectParams(spUtils.getSubjectId(),
				String.valueOf(spUtils.getExamId()));
		http.executeAsync(examParams.setHttpListener(new HistorySubjectCallback(this,
				getErrorActivity())));
	}

	void updateSubjectId(int subjectId) {
		spUtils.setSubjectId(subjectId);

		examHistoryFragment.loadForSubject(subjectId);
		trueExamHistoryFragment.refreshSubject(subjectId);
	}

	@OnClick(R.id.rl_left_menu)
	public void rl_left_menu(View v) {
		tvNaviIndicateLeft.setVisibility(View.VISIBLE);
		tvNaviIndicateRight.setVisibility(View.INVISIBLE);
		tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
		tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));
		AppContextHolder.showToast("练习历史_章节练习按钮");
		showFragment(examHistoryFragment);
	}

	@OnClick(R.id.rl_right_menu)
	public void rl_right_menu(View v) {
		tvNaviIndicateLeft.setVisibility(View.INVISIBLE);
		tvNaviIndicateRight.setVisibility(View.VISIBLE);
		tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
		tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));
		AppContextHolder.showToast("练习历史_真题练习按钮");
		showFragment(trueExamHistoryFragment);

	}

	public void showFragment(Fragment fragment) {
		// 开启事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 当前显示的fragment不是目标fragment时,隐藏
		if (currentFragment != null && currentFragment != fragment) {
			transaction.hide(currentFragment);
		}
		// 判断fragment是否已经添加
		if (!fragment.isAdded()) {
			transaction.add(R.id.fl, fragment).commit();
		} else {
			transaction.show(fragment).commit();
		}
		currentFragment = fragment;
	}

	@Override
	public void onCenterTitleClick() {
		super.onCenterTitleClick();

		AppContextHolder.showToast("收藏页_科目下拉");
		Intent intent = new Intent(getActivity(), SelectExamCategoryActivity.class);
		intent.putExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, categoryId);
		// Request code 200 marks the picker's result in onActivityResult, and the zero transitions
		// remove the opening animation.
		startActivityForResult(intent, 200);
		getActivity().overridePendingTransition(0, 0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 200: {
			if (resultCode == RESULT_OK) {
				// If the index extra is missing it falls back to 0; a null title leaves the
				// current title in place.
				int id = data.getIntExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, 0);
				String title = data.getStringExtra(SelectExamCategoryActivity.EXTRA_INDEX_TITLE);

				loadSubjectExams(id, title);

			}
		}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
