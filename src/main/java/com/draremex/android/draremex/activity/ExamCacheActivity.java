/*
 * Shows the current user's locally stored wrong-answer records for one subject in two tabs:
 * chapter practice as an expandable group list and past papers as a flat list. initDatas attaches
 * both adapters to the shared ORM and starts an asynchronous subject request through loadSubject,
 * whose listener receives this activity. loadRecords fills both adapters from ExamRecord queries
 * filtered by category, subject and user. The two tab handlers switch which list or empty
 * placeholder is visible. Item clicks open ExamDetailActivity with a STATUS that depends on
 * whether the screen was opened from the More entry.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.adapter.ChapterExamAdapter;
import com.draremex.android.draremex.adapter.ExamCacheAdapter;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.params.SubjectParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ExamCacheActivity extends BaseTitleActivity
        implements AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener {
    @Bind(R.id.tv_navi_title_left) TextView tvNaviTitleLeft;
    @Bind(R.id.tv_navi_indicate_left) View tvNaviIndicateLeft;
    @Bind(R.id.rl_left_menu) RelativeLayout rlLeftMenu;
    @Bind(R.id.tv_navi_title_right) TextView tvNaviTitleRight;
    @Bind(R.id.tv_navi_indicate_right) View tvNaviIndicateRight;
    @Bind(R.id.rl_right_menu) RelativeLayout rlRightMenu;
    @Bind(R.id.ev_exam) ExpandableListView lvExam;
    @Bind(R.id.ev_true_exam) ListView evTrueExam;
    @Bind(R.id.ll_download_box) LinearLayout llDownloadBox;
    @Bind(R.id.include_no_download_view) View no_download_view;//章节练习没有缓存
    @Bind(R.id.include_no_download_view_right) View include_no_download_view_right;//真题练习没有缓存

    /**
     * Groups are one record per chapter title; children are one record per part title inside that
     * chapter.
     */
    private ChapterExamAdapter chapterAdapter;
    private ExamCacheAdapter paperAdapter;

    /**
     * Holds the index last passed to loadSubject, not spUtils.getCategoryId(); it is sent back to
     * the category picker so the picker opens on the current choice.
     */
    int categoryId;
    String title;

    /**
     * Read from the "data" extra, which defaults to true when absent; true selects STATUS 4 for
     * chapters and 5 for papers, false selects 6 and 7.
     */
    private boolean fromMoreEntry;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_cache);
    }

    @Override protected void initViews() {
        super.initViews();

        tb.showBackCategoryTitle();
    }

    @Override protected void initDatas() {
        super.initDatas();

        // Passing null removes the default expand and collapse arrow from the group rows.
        lvExam.setGroupIndicator(null);
        chapterAdapter = new ChapterExamAdapter(getActivity());
        chapterAdapter.setLiteOrm(orm);
        lvExam.setAdapter(chapterAdapter);

        paperAdapter = new ExamCacheAdapter(getActivity());
        paperAdapter.setLiteOrm(orm);
        paperAdapter.setSelectedPosition(spUtils.getUid());
        evTrueExam.setAdapter(paperAdapter);

        // A null title leaves the toolbar title untouched on first load; only a selection from the
        // picker changes it.
        loadSubject(spUtils.getCategoryIndex(), null);

        fromMoreEntry = getIntent().getBooleanExtra("data", true);
    }


    @Override protected void initListener() {
        super.initListener();
        lvExam.setOnChildClickListener(this);
        evTrueExam.setOnItemClickListener(this);
    }

    /**
     * Stores the index and, when non-null, the title. The request itself is built from the uid and
     * spUtils.getCategoryId(), not from the categoryId argument.
     */
    private void loadSubject(int categoryId, String title) {
        ExamCacheActivity.this.categoryId = categoryId;
        if (title != null) {
            tb.setTitle(title);
            this.title = title;
        }

        SubjectParams chapterParam = new SubjectParams(spUtils.getUid(),
                String.valueOf(spUtils.getCategoryId()));
        chapterParam.setHttpListener(new ExamCacheCallback(this, getErrorActivity()));
        http.executeAsync(chapterParam);
    }

    /**
     * Chapter groups come from one query grouped by subjectTitle; each group then gets its own
     * query grouped by partTitle, so chaptersDetails index i lines up with chapters index i.
     * isPaper is 0 for chapter records and 1 for paper records. For example, 3 chapters cost 1 + 3
     * chapter queries plus 1 paper query, 5 in all.
     */
    final void loadRecords(int subjectId) {

        //章节练习数据
        QueryBuilder chapterQuery = new QueryBuilder(ExamRecord.class);
        chapterQuery.appendOrderAscBy("createAt");
        chapterQuery.where("categoryId=? and subjectId=? and isPaper=? and uid=? and isError like ? group by subjectTitle",
                new Object[] {spUtils.getCategoryId(), subjectId, 0, spUtils.getUid(),true});

        ArrayList<ExamRecord> chapters = (ArrayList<ExamRecord>) orm.query(chapterQuery);

        if (chapters != null && chapters.size() > 0) {//有离线数据
            LogUtils.logDebugWithArgs("query chapter:{}", chapters.size());
            int count = chapters.size();
            ArrayList<List<ExamRecord>> chaptersDetails = new ArrayList<List<ExamRecord>>();
            for (int i = 0; i < count; i++) {
                QueryBuilder examDetailsQuery = new QueryBuilder(ExamRecord.class);
                examDetailsQuery.appendOrderAscBy("createAt");
                examDetailsQuery.where(
                        "categoryId=?" + " and subjectId=? and isPaper=? and uid=?  and isError like ? and subjectTitle=? group by partTitle",
                        new Object[] {spUtils.getCategoryId(), subjectId, 0, spUtils.getUid(),true, chapters.get(i).getSubjectTitle()});

                ArrayList<ExamRecord> cs = (ArrayList<ExamRecord>) orm.query(examDetailsQuery);

                chaptersDetails.add(cs);
            }

            // Children are set after groups and before the notify, so the list never redraws with
            // groups that lack their child lists.
            chapterAdapter.setGroupDatas(chapters);
            chapterAdapter.setChildDatas(chaptersDetails);
            chapterAdapter.notifyDataSetChanged();

            // When data exists, the chapter tab is selected; because the group count is now above
            // zero, this also hides the empty placeholder.
            rl_left_menu(null);
        } else {//没有离线数据
            // Here the empty placeholder is shown, but the tab selection is left as it was.
            chapterAdapter.clearData();
            no_download_view.setVisibility(View.VISIBLE);
        }

        QueryBuilder paperQuery = new QueryBuilder(ExamRecord.class);
        paperQuery.appendOrderAscBy("createAt");
        paperQuery.where("categoryId=?" + " and subjectId=? and isPaper=? and uid=? and  isError like ? group by paperNameTitle",
                new Object[] {spUtils.getCategoryId(), subjectId, 1, spUtils.getUid(),true});

        ArrayList<ExamRecord> papers = (ArrayList<ExamRecord>) orm.query(paperQuery);
        // The paper adapter is only refilled here; its placeholder visibility is set only when the
        // right tab is clicked.
        if (papers != null && papers.size() > 0) {
            paperAdapter.setDatas(papers);
        } else {
            paperAdapter.clearData();
        }
    }

    /**
     * Request code 200 is matched in onActivityResult. Zero transitions turn off the open
     * animation.
     */
    @Override public void onCenterTitleClick() {
        super.onCenterTitleClick();
        AppContextHolder.showToast("错题页_科目下拉");

        Intent intent = new Intent(getActivity(), SelectExamCategoryActivity.class);
        intent.putExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, categoryId);
        startActivityForResult(intent, 200);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    // Falls back to index 0 if the picker returned no index.
                    int index = data.getIntExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, 0);
                    String title =
                            data.getStringExtra(SelectExamCategoryActivity.EXTRA_INDEX_TITLE);
                    loadSubject(index, title);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks the chapter tab active through its indicator and text colour. It then shows either the
     * chapter list or its placeholder based on the group count, and hides the paper list and the
     * paper placeholder either way.
     */
    @OnClick(R.id.rl_left_menu) public void rl_left_menu(View view) {
        AppContextHolder.showToast("错题页_章节练习");
        evTrueExam.setVisibility(View.GONE);
        lvExam.setVisibility(View.VISIBLE);
        tvNaviIndicateLeft.setVisibility(View.VISIBLE);
        tvNaviIndicateRight.setVisibility(View.INVISIBLE);
        this.tvNaviTitleLeft.setTextColor(
                getResources().getColor(R.color.tab_text_color_activity));
        this.tvNaviTitleRight.setTextColor(
                getResources().getColor(R.color.title_text_color_skin));
        LogUtils.logDebug("childCount:" + lvExam.getCount());

        if (chapterAdapter.getGroupCount() == 0) {
            lvExam.setVisibility(View.GONE);
            no_download_view.setVisibility(View.VISIBLE);
        } else {
            lvExam.setVisibility(View.VISIBLE);
            no_download_view.setVisibility(View.GONE);
        }
        evTrueExam.setVisibility(View.GONE);
        include_no_download_view_right.setVisibility(View.GONE);
    }

    /**
     * Mirror of rl_left_menu for papers: the active-tab marks move right, the paper list or its
     * placeholder is chosen from the adapter count, and the chapter list and its placeholder are
     * hidden.
     */
    @OnClick(R.id.rl_right_menu) public void rl_right_menu(View view) {
        AppContextHolder.showToast("错题页_真题练习");
        evTrueExam.setVisibility(View.VISIBLE);
        lvExam.setVisibility(View.GONE);
        tvNaviIndicateLeft.setVisibility(View.INVISIBLE);
        tvNaviIndicateRight.setVisibility(View.VISIBLE);
        this.tvNaviTitleRight.setTextColor(
                getResources().getColor(R.color.tab_text_color_activity));
        this.tvNaviTitleLeft.setTextColor(
                getResources().getColor(R.color.title_text_color_skin));
        if (paperAdapter.getCount() == 0) {
            evTrueExam.setVisibility(View.GONE);
            include_no_download_view_right.setVisibility(View.VISIBLE);
        } else {
            include_no_download_view_right.setVisibility(View.GONE);
            evTrueExam.setVisibility(View.VISIBLE);
        }
        lvExam.setVisibility(View.GONE);
        no_download_view.setVisibility(View.GONE);
    }

    /**
     * Opens the tapped paper in browse mode, identified by its subject and paper ids.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppContextHolder.showToast("错题页_真题练习_做题");
        ExamRecord examRecord = paperAdapter.getData(position);
        Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
        intent.putExtra("SUBJECT_ID", examRecord.getSubjectId());
        intent.putExtra("PAPER_ID", examRecord.getPaperId());
        intent.putExtra("IS_BROWSER", true);
        intent.putExtra("TITLE", examRecord.getPaperNameTitle());

        if(fromMoreEntry){
            intent.putExtra("STATUS", 5);
        } else {
            intent.putExtra("STATUS", 7);
        }

        toActivity(intent);
    }

    @Override public void onLeftImageClick() {
        super.onLeftImageClick();
        AppContextHolder.showToast("错题页_返回");
    }

    /**
     * Opens the tapped part by subject and outline id. Returning false reports the click as not
     * consumed.
     */
    @Override public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
            int childPosition, long id) {
        AppContextHolder.showToast("错题页_章节练习_做题");
        ExamRecord chapterDetailRecord = chapterAdapter.getChildData(groupPosition, childPosition);

        Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
        intent.putExtra("SUBJECT_ID", chapterDetailRecord.getSubjectId());
        intent.putExtra("OUTLINE_ID", chapterDetailRecord.getOutlineId());
        intent.putExtra("TITLE", chapterDetailRecord.getPartTitle());

        if(fromMoreEntry){
            intent.putExtra("STATUS", 4);
        } else {
            intent.putExtra("STATUS", 6);
        }
        toActivity(intent);

        return false;
    }
}
