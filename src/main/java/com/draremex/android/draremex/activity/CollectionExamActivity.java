/*
 * Shows the user's collected exam items for one subject as chapters with their sections in an
 * expandable list, read from the local database. initDatas creates the adapter and calls
 * loadSubject, which stores the subject id and sends an async SubjectParams request handled by
 * CollectionExamCallback. setSubjectIndex records an index and rebuilds the list through
 * queryCollections. A title click opens SelectExamCategoryActivity for result 200, and a confirmed
 * choice runs loadSubject again. onResume re-queries only while the shared
 * Consts.SHOW_REFRESH_COLLECTION flag is set, and a child click opens ExamDetailActivity for that
 * section.
 */
package com.draremex.android.draremex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.adapter.CollectionExamAdapter;
import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.params.SubjectParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @className CollectionExamActivity
 * @packageName com.draremex.android.draremex.activity
 * @description 收藏界面
 */
public class CollectionExamActivity extends BaseTitleActivity
        implements ExpandableListView.OnChildClickListener {
    @Bind(R.id.ev_exam)
    ExpandableListView evExam;
    @Bind(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @Bind(R.id.include_no_download_view)
    View include_no_download_view;
    private CollectionExamAdapter adapter;
    /**
     * Set by loadSubject and passed back to the selector as the current choice.
     */
    int subjectId;
    /**
     * The value last passed to setSubjectIndex; onResume repeats the query with it.
     */
    private int selectedIndex;
    String subjectTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_exam);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackCategoryTitle();
        evExam.setGroupIndicator(null);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        adapter = new CollectionExamAdapter(getActivity());
        evExam.setAdapter(adapter);
        // Starts from the stored selected subject index; the null title leaves the title bar
        // unchanged.
        loadSubject(spUtils.getSelectedSubjectIndex(), null);
    }

    @Override
    protected void initListener() {
        super.initListener();
        evExam.setOnChildClickListener(this);
    }

    private void loadSubject(int subjectId, String title) {
        this.subjectId = subjectId;
        if (title != null) {
            tb.setTitle(title);
            subjectTitle = title;
        }
        // The request carries only the user id and the category id from spUtils.
        http.executeAsync(new SubjectParams(spUtils.getUid(), String.valueOf(spUtils.getCategoryId())).setHttpListener(new CollectionExamCallback(this,getErrorActivity())));
    }

    /**
     * Stores the index first, so a later onResume refresh repeats the same query.
     */
    final void setSubjectIndex(int index) {
        selectedIndex = index;
        this.queryCollections(index);
    }

    /**
     * Two-level query: first one row per distinct subjectTitle (the chapters), then one query per
     * chapter returning one row per distinct partTitle. For 3 chapters this runs 1 + 3 queries,
     * and rows with a null partTitle never appear.
     */
    private void queryCollections(int subjectId) {
        QueryBuilder qb = new QueryBuilder(CollectionInfo.class)
                .appendOrderAscBy("createAt");
        // The group by clause is written inside the where text, so each subjectTitle yields a
        // single representative row, ordered by createAt ascending.
        qb.where("categoryId=? and subjectId=? and uid=?  and partTitle not null  group by subjectTitle", new Object[]{spUtils.getCategoryId(), subjectId,spUtils.getUid()});
        ArrayList<CollectionInfo> chapters = orm.query(qb);

        if (chapters != null && chapters.size() > 0) {
            LogUtils.logDebugWithArgs("query chapter:{}", chapters.size());
            int size = chapters.size();
            ArrayList<List<CollectionInfo>> allSection = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                qb = new QueryBuilder(CollectionInfo.class).appendOrderAscBy("createAt");
                qb.where("categoryId=? and subjectId=? and uid=? and subjectTitle=? and partTitle not null group by partTitle", new Object[]{spUtils.getCategoryId(), subjectId,spUtils.getUid(), chapters.get(i).getSubjectTitle()});
                ArrayList<CollectionInfo> sections = orm.query(qb);
                // allSection is filled in chapter order, so child list i belongs to group i, which
                // is how the adapter pairs them.
                allSection.add(sections);
            }
            adapter.setGroupData(chapters);
            adapter.setChildData(allSection);
            adapter.notifyDataSetChanged();
            include_no_download_view.setVisibility(View.GONE);
            evExam.setVisibility(View.VISIBLE);
        } else {
            adapter.clearData();
            evExam.setVisibility(View.GONE);
            include_no_download_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCenterTitleClick() {
        super.onCenterTitleClick();
        AppContextHolder.showToast("收藏页_科目下拉");

        Intent intent = new Intent(getActivity(), SelectExamCategoryActivity.class);
        intent.putExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, subjectId);
        // Request code 200 must match the case in onActivityResult.
        startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    // The id falls back to 0 when the extra is missing; a null title leaves the
                    // title bar unchanged in loadSubject.
                    final int id = data.getIntExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, 0);
                    final String title = data.getStringExtra(SelectExamCategoryActivity.EXTRA_INDEX_TITLE);
                    loadSubject(id, title);
                }
                break;
        }
        // super runs for every request code, including ones this switch does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppContextHolder.showToast("错题页_章节练习_做题");
        CollectionInfo section = adapter.getChildInfo(groupPosition, childPosition);
        Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
        intent.putExtra("SUBJECT_ID", section.getSubjectId());
        intent.putExtra("OUTLINE_ID", section.getPartId());
        intent.putExtra("TITLE", section.getPartTitle());
        intent.putExtra("STATUS", 8);
        toActivity(intent);
        // Returning false leaves the click unconsumed, so the list's default child-click handling
        // still runs.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is a static in Consts and is cleared after one refresh, so later resumes skip
        // the query until it is set again.
        if(Consts.SHOW_REFRESH_COLLECTION){
            queryCollections(selectedIndex);
            Consts.SHOW_REFRESH_COLLECTION=false;
        }
    }
}
