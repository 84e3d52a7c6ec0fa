/*
 * Lists DoExamInfo records stored in the local database for the current category, a subject and
 * the current user, newest first. Tapping a record opens ExamDetailActivity for it. initData
 * creates the adapter and loads the subject from appConfig, and refreshSubject reloads for another
 * subject id. An empty query result hides the list and shows the no-download view instead.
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
 *历史记录
 */
public class TrueExamHistoryFragment extends LiteHttpFragment {

    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.include_no_download_view)
    View include_no_download_view;

    private DoExamAdapter adapter;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_exam, null);
    }

    @Override protected void initData() {
        super.initData();
        super.initData();

        adapter = new DoExamAdapter(getActivity());
        lv.setAdapter(adapter);
        loadHistory(appConfig.getSubjectId());
    }


    @OnItemClick(R.id.lv)
    public void examClick(int position) {
    }

    public void refreshSubject(int subjectId) {
        // Guards calls made while appConfig is still null, since loadHistory reads the category
        // and uid from it.
        if (appConfig == null) {
            return;
        }
        loadHistory(subjectId);
    }

    private void loadHistory(int subjectId) {
        // Sorting by createAt descending puts the newest record in row 0.
        QueryBuilder qb = new QueryBuilder(DoExamInfo.class).appendOrderDescBy("createAt");
        // Rows match only when paper is true and partTitle is non-null, for the current category
        // and uid; subjectId comes from the argument, not appConfig.
        qb.where("categoryId=? and subjectId=? and paper=? and uid=? " +
                " and partTitle not null", appConfig.getCategoryId(), subjectId, true, appConfig.getUid());
        ArrayList<DoExamInfo> adapterList = database.query(qb);
        // Both a null and an empty result count as no history.
        if (adapterList == null || adapterList.size() <= 0) {
            adapter.clearAndNotify();
            lv.setVisibility(View.GONE);
            include_no_download_view.setVisibility(View.VISIBLE);
        } else {
            adapter.setDatas(adapterList);
            include_no_download_view.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    @OnItemClick(R.id.lv)
    public void onExamClick(int position) {
        DoExamInfo exam = adapter.getData(position);
        Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
        intent.putExtra("SUBJECT_ID", exam.getSubjectId());
        intent.putExtra("PAPER_ID", exam.getPaperId());
        intent.putExtra("SUBJECT_NAME", exam.getSubjectTitle());
        // The whole record goes along as a Parcelable next to its separate ids; STATUS is fixed at
        // 10 and HISTORY_EXAM_ID carries createAt.
        intent.putExtra("HIST_EXAM", (Parcelable) exam);
        intent.putExtra("STATUS", 10);
        intent.putExtra("HISTORY_EXAM_ID", exam.getCreateAt());
        launch(intent);
    }
}
