/*
 * Lists the current user's past exam attempts for one subject from the local database, newest
 * first, and opens a tapped attempt in ExamDetailActivity. initData creates the adapter before
 * running the first query, and both loadExamHistory and onExamClick depend on that adapter.
 * loadForSubject lets other code reload the list for a different subject later. Each load either
 * fills the list and hides the empty view, or clears the adapter and shows the empty view.
 */
package com.draremex.android.draremex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.dalmevia.android.common.base.LiteHttpFragment;

import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.adapter.DoExamAdapter;
import com.draremex.android.draremex.domain.DoExamInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

/**
 * 历史考试
 */
public class ExamHistoryFragment extends LiteHttpFragment {

	@Bind(R.id.lv)
	ListView lv;
	@Bind(R.id.include_no_download_view)
	View include_no_download_view;

	private DoExamAdapter adapter;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_history_exam, null);
	}

	@Override
	protected void initData() {
		super.initData();
		super.initData();
		adapter = new DoExamAdapter(getActivity());
		adapter.setDatabase(database);
		lv.setAdapter(adapter);
		loadExamHistory(appConfig.getSubjectId());
	}

	/**
	 * Skips the reload while appConfig is still null, because loadExamHistory reads the category
	 * and uid from it.
	 */
	public void loadForSubject(int subjectId) {
		if (appConfig != null) {
			loadExamHistory(subjectId);
		}
	}

	private void loadExamHistory(int subjectId) {
		QueryBuilder qb = new QueryBuilder(DoExamInfo.class).appendOrderDescBy("createAt");
		// Matches on the current category, the given subject, paper equal to false and the current
		// uid, and leaves out rows with a null subjectTitle.
		qb.where("categoryId=? and subjectId=? and paper=? and uid=? and subjectTitle not null", appConfig.getCategoryId(), subjectId, false, appConfig.getUid());
		ArrayList<DoExamInfo> list = database.query(qb);
		if (list != null && list.size() > 0) {
			adapter.setDatas(list);
			include_no_download_view.setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		} else {
			adapter.clearAndNotify();
			lv.setVisibility(View.GONE);
			include_no_download_view.setVisibility(View.VISIBLE);
		}
	}

	@OnItemClick(R.id.lv)
	public void onExamClick(int position) {

		DoExamInfo info = adapter.getData(position);
		Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
		intent.putExtra("SUBJECT_ID", info.getSubjectId());
		intent.putExtra("OUTLINE_ID", info.getPartId());
		intent.putExtra("SUBJECT_NAME", info.getSubjectTitle());
		intent.putExtra("TITLE", info.getPartTitle());
		// The cast selects the Parcelable overload of putExtra; STATUS 9 and the attempt's
		// createAt value as HISTORY_EXAM_ID are sent along with it.
		intent.putExtra("HIST_EXAM", (Parcelable) info);
		intent.putExtra("STATUS", 9);
		intent.putExtra("HISTORY_EXAM_ID", info.getCreateAt());
		launch(intent);
	}

}
