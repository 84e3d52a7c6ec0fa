/*
 * Runs the course home tab: a title bar for picking subject and year, three progress boxes, a
 * "continue watching" box, and a video list. New courses show videos grouped by stage in an
 * expandable list, and old courses show a flat module list. After login, the goods menu is
 * requested; loadSubjectContent then picks a goods and subject entry, sets isNew and requests
 * stages or modules, and loadStageList or loadModuleList request the videos and fill the progress
 * boxes. State is shared through static Consts lists, the userSession indexes and the other tabs'
 * static fields. The request codes 200, 201, 300, 400 and 789 link each launched activity to its
 * branch in onActivityResult.
 */
package com.draremex.android.draremex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.dalmevia.android.common.util.LogUtils;

import com.google.gson.Gson;
import com.draremex.android.draremex.activity.CourseGestureGuideActivity;
import com.draremex.android.draremex.activity.CourseSelectYearActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.PlayerVideoActivity;
import com.draremex.android.draremex.activity.SelectCourseCategoryActivity;
import com.draremex.android.draremex.activity.SelectStageActivity;
import com.draremex.android.draremex.adapter.CourseVideoExpandableAdapter;
import com.draremex.android.draremex.adapter.ModuleVideoAdapter;
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.draremex.android.draremex.domain.GoodsEntity;
import com.draremex.android.draremex.domain.GoodsEntity.SubjectsEntity;
import com.draremex.android.draremex.domain.GoodsModelInfo;
import com.draremex.android.draremex.domain.GoodsStageInfo;
import com.draremex.android.draremex.domain.LastRecord;
import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.android.draremex.params.CourseModuleParams;
import com.draremex.android.draremex.params.CourseStageParams;
import com.draremex.android.draremex.params.GoodsMenuParams;
import com.draremex.android.draremex.params.GoodsModelParams;
import com.draremex.android.draremex.params.GoodsStageParams;
import com.draremex.android.draremex.params.SyncVideoWatchRecordParams;
import com.draremex.android.draremex.util.EventUtils;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullDownLinearLayoutView;
import com.litesuits.http.data.Consts;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程首页
 *
 */
public class CourseFragment extends BaseNotLoginFragment implements ExpandableListView.OnChildClickListener, TitleBar.OnTitleListener,
        PullToRefreshLayout.OnRefreshListener, PullDownLinearLayoutView.OnPullListener {
    /**
     * Read by request 400 in onActivityResult so the exam and live tabs also re-evaluate login
     * state; each is null-checked before use.
     */
    public static LiveFragment liveFragment;
    public static ExamFragment examFragment;
    /**
     * Backs the flat module list; its item at a tapped position is cast to Parcelable and sent to
     * the player.
     */
    ModuleVideoAdapter adapter;
    /**
     * NEW 阶段  OLD 模块
     */
    private boolean isNew;
    /**
     * Visible only for new courses; loadStageList and loadModuleList swap it with lvModelVideo,
     * and isPull checks whichever is visible.
     */
    @Bind(R.id.ev_course)
    ExpandableListView evCourse;
    @Bind(R.id.lv_model_video)
    ListView lvModelVideo;
    /**
     * Backs the expandable stage list; getStageData(i) returns the stage group for a child click.
     */
    CourseVideoExpandableAdapter listAdapter;
    @Bind(R.id.include_no_network_view)
    View no_network_view;
    @Bind(R.id.plv)
    PullDownLinearLayoutView plv;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.rl_root_no_course)
    RelativeLayout rl_root_no_course;
    @Bind(R.id.iv_box1)
    ImageView iv_box1;
    @Bind(R.id.tv_try_again)
    TextView tv_try_again;
    @Bind(R.id.ll_root_no_download)
    LinearLayout ll_root_no_download;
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
    @Bind(R.id.tv_continue_watch_title)
    TextView tv_continue_watch_title;
    @Bind(R.id.ll_last_watch_box)
    LinearLayout ll_last_watch_box;
    /**
     * Year sent with stage and module requests; set from the first entry of the year list or from
     * the year picker result.
     */
    private String year;
    /**
     * 课程包的id
     */
    private int goodsId;
    /**
     * 课程所属科目的id
     */
    private int subjectId;
    /**
     * 刷新是否已经安排
     */
    private boolean refreshScheduled;
    /**
     * scheduleRefresh posts a RefreshRunnable on this handler after 1500 ms.
     */
    Handler refreshHandler = new PayHandler(this);
    /**
     * 跳转到科目列表,阶段选择使用
     */
    private int stageIndex = 0;
    /**
     * Passed to the year picker as "index"; reset to 0 when the subject changes and updated from
     * the picker result.
     */
    private int yearIndex;
    /**
     * Passed with every video launch as PARENT_ID, alongside parentName as PARENT_NAME.
     */
    int parentId = -1;
    String parentName;
    /**
     * Set false when the chosen goods entry has no subjects.
     */
    boolean hasSubject;
    /**
     * Module entries indexed by the session module index in loadModuleList; must be non-null when
     * that runs.
     */
    List<GoodsModelInfo.DataEntity> goodsModels;
    /**
     * Goods entries indexed by loadSubjectContent, loadModuleList and loadStageList; must be
     * assigned and non-empty before any of them runs.
     */
    List<GoodsEntity> goodsEntities;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to the container by the
        // framework, not by the inflater.
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        EventUtils.onEvent("课程");
        // Registers this instance in the exam and live tabs' static fields so they can reach it.
        ExamFragment.courseFragment = this;
        LiveFragment.courseFragment = this;
        tb.showSelectYearTitle();
        tb.setTitle(userSession.getSubjectName());
        tb.showRightTextButton();
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        Intent i = new Intent(getActivity(), CourseSelectYearActivity.class);
        i.putExtra(SelectCourseCategoryActivity.EXTRA_GOODS_INDEX,
                userSession.getGoodsIndex());
        i.putExtra(SelectCourseCategoryActivity.EXTRA_CATEGORY_INDEX,
                userSession.getSubjectIndex());
        i.putExtra("index", yearIndex);
        startActivityForResult(i, 789);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new ModuleVideoAdapter(getActivity().getApplicationContext());
        lvModelVideo.setAdapter(adapter);
        listAdapter = new CourseVideoExpandableAdapter(getActivity().getApplicationContext());
        evCourse.setAdapter(listAdapter);
        dispatchLoginState();
    }

    @Override
    protected void onTMCustomerLoggedIn() {
        super.onTMCustomerLoggedIn();
        showLoading();
        liteHttp.executeAsync(new GoodsMenuParams(userSession.getUid(), String.valueOf(userSession.getCategoryId()))
                .setHttpListener(new GoodsMenuHttpListener(this, self())));
    }

    /**
     * Takes the year list of the session's goods entry from Consts.goodsMenuData; when it has
     * entries, the first becomes the current year, in the title and the session; a null or empty
     * list keeps the previous year. goodsMenuData must be loaded and the goods index in range.
     */
    final void applyDefaultYear() {
        Consts.goodsYearData = Consts.goodsMenuData.get(userSession.getGoodsIndex()).getYears();
        if (Consts.goodsYearData != null && Consts.goodsYearData.size() > 0) {
            year = Consts.goodsYearData.get(0);
            tb.setRightButtonTextForS(year);
            userSession.setYear(year);
        }
    }

    /**
     * Hides both empty-state views and restores the second-line hints and the box image that the
     * empty states hide.
     */
    final void showContent() {
        ll_root_no_download.setVisibility(View.GONE);
        rl_root_no_course.setVisibility(View.GONE);
        tv_box2_hint2.setVisibility(View.VISIBLE);
        tv_box3_hint2.setVisibility(View.VISIBLE);
        iv_box1.setVisibility(View.VISIBLE);
    }

    /**
     * Restores only the box hints and image, leaving the empty-state views as they are.
     */
    final void showBoxHints() {
        tv_box2_hint2.setVisibility(View.VISIBLE);
        tv_box3_hint2.setVisibility(View.VISIBLE);
        iv_box1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNotLoggedIn() {
        iv_box1.setVisibility(View.GONE);
        tv_box1_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box2_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box3_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box2_hint2.setVisibility(View.GONE);
        tv_box3_hint2.setVisibility(View.GONE);
        if (userSession.isLogin()) {
            showNoDownloadBox();
        } else {
            rl_root_no_course.setVisibility(View.VISIBLE);
            updateNoCourseHint();
        }
    }

    @Override
    protected void onLoggedInNormal() {
        iv_box1.setVisibility(View.GONE);
        tv_box1_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box2_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box3_hint1.setText(com.gensee.rtmpresourcelib.R.string.not);
        tv_box2_hint2.setVisibility(View.GONE);
        tv_box3_hint2.setVisibility(View.GONE);
        if (userSession.isLogin()) {
            rl_root_no_course.setVisibility(View.VISIBLE);
            updateNoCourseHint();
        } else {
            showNoDownloadBox();
        }
    }

    final void showNoDownloadBox() {
        ll_root_no_download.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadData() {
        super.loadData();
        evCourse.setOnChildClickListener(this);
        plv.setOnPullListener(this);
        refreshView.setOnRefreshListener(this);
    }

    /**
     * Handed to the player through Consts.MODULE_LIST_VIDEO_DATA when a module video is tapped.
     */
    List<CourseModuleInfo.DataEntity> moduleList;

    @OnItemClick(R.id.lv_model_video)
    public void onModuleVideoClick(int selectIndex) {
        Intent intent = new Intent(getActivity(), PlayerVideoActivity.class);
        intent.putExtra("MODULE_VIDEO_DATA", (Parcelable) adapter.getData(selectIndex));
        intent.putExtra("NEW_VIDEO", false);
        intent.putExtra("SELECT_INDEX", selectIndex);
        intent.putExtra("PARENT_ID", parentId);
        intent.putExtra("PARENT_NAME", parentName);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra("SUBJECT_ID", subjectId);
        Consts.MODULE_LIST_VIDEO_DATA = moduleList;
        startActivityForResult(intent, 300);
        hideLastWatchBox();
    }

    @Override
    public void onCenterTitleClick() {
        EventUtils.onEvent("课程首页_科目下拉");
        super.onCenterTitleClick();
        if (Consts.goodsMenuData == null || Consts.goodsMenuData.size() <= 0) {
            return;
        }
        Intent i = new Intent(getActivity(), SelectCourseCategoryActivity.class);
        i.putExtra(SelectCourseCategoryActivity.EXTRA_GOODS_INDEX,
                userSession.getGoodsIndex());
        i.putExtra(SelectCourseCategoryActivity.EXTRA_CATEGORY_INDEX,
                userSession.getSubjectIndex());
        startActivityForResult(i, 200);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 200:
                if (resultCode == Activity.RESULT_OK) {
                    // The new subject gets its own year list, so the year index restarts at 0;
                    // stage and module indexes reset too, so the next load starts at the first
                    // entry.
                    yearIndex = 0;
                    int selectGoodsIndex = data.getIntExtra(
                            SelectCourseCategoryActivity.EXTRA_GOODS_INDEX, 0);
                    int selectCategoryIndex = data
                            .getIntExtra(
                                    SelectCourseCategoryActivity.EXTRA_CATEGORY_INDEX,
                                    0);
                    userSession.setStageIndex(0);
                    userSession.setModuleIndex(0);
                    applyDefaultYear();
                    loadSubjectContent(selectGoodsIndex, selectCategoryIndex);
                }
                break;
            // Handled whatever the result code: reloads videos for the stage or module index that
            // the stage picker left in the session.
            case 201:
                if (isNew) {
                    loadStageList();
                } else {
                    loadModuleList();
                }
                break;
            case 300:
                // Adapters refresh even on cancel, so download or watch state changed in the
                // player is redrawn. Only on RESULT_OK is the returned VideosEntity list
                // serialized with Gson and posted.
                refreshAdapters();
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<VideosEntity> datas = data.getParcelableArrayListExtra("data");
                    String json = new Gson().toJson(datas);
                    syncWatchRecords(json);
                }
                break;
            case 400:
                // After a successful login, this tab and the exam and live tabs all re-dispatch
                // their login state.
                if (resultCode == Activity.RESULT_OK) {
                    dispatchLoginState();
                    if (examFragment != null) {
                        examFragment.dispatchLoginState();
                    }
                    if (liveFragment != null) {
                        liveFragment.dispatchLoginState();
                    }
                }
                break;
            case 789:
                if (resultCode == Activity.RESULT_OK) {
                    year = data.getStringExtra("year");
                    yearIndex = data.getIntExtra("index", 0);
                    // The title shows the session year, not the local year just read from the
                    // result.
                    tb.setRightButtonTextForS(userSession.getYear());
                    loadSubjectContent(userSession.getGoodsIndex(), userSession.getSubjectIndex());
                } else if (resultCode == -152) {
                    onCenterTitleClick();
                }
                break;
            default:
                break;
        }
        // The base class sees every result after the branches above have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void syncWatchRecords(String records) {
        // Posts the JSON watch records with the user id; the reply goes to a CourseHttpListener.
        liteHttp.executeAsync(new SyncVideoWatchRecordParams(userSession.getUid(), records)
                .setHttpListener(new CourseHttpListener(this, self())));
    }

    /**
     * Only the adapter of the list shown for the current course type is notified.
     */
    private void refreshAdapters() {
        if (isNew) {
            listAdapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range indexes fall back to 0 and are saved to the session; for example, goods index 3
     * with two goods entries becomes 0. The course type comes from the goods entry (not isOld
     * means new), then stages or modules are requested for that goods, subject and year.
     * goodsEntities must hold at least one entry.
     */
    void loadSubjectContent(int selectGoodsIndex,
                                    int selectCategoryIndex) {
        // Hides the no-network view before a new request.
        no_network_view.setVisibility(View.GONE);
        if (selectGoodsIndex >= goodsEntities.size()) {
            selectGoodsIndex = 0;
            userSession.setGoodsIndex(0);
        }
        GoodsEntity goodEntity = goodsEntities.get(selectGoodsIndex);
        List<SubjectsEntity> subjectsEntities = goodEntity.getSubjects();
        if (subjectsEntities != null && subjectsEntities.size() > 0) {
            if (selectCategoryIndex >= subjectsEntities.size()) {
                selectCategoryIndex = 0;
                userSession.setSubjectIndex(0);
            }
            SubjectsEntity menu = subjectsEntities.get(selectCategoryIndex);
            tb.setTitle(menu.getSubjectName());
            if (!goodEntity.isOld()) {// 新课
                isNew = true;
                // 获取阶段列表
                liteHttp.executeAsync(new GoodsStageParams(goodEntity.getGoodsId(),
                        menu.getSubjectId(),
                        year)
                        .setHttpListener(new GoodsStageCallback(this, self())));
            } else {// 旧课
                // 获取模块列表
                isNew = false;
                liteHttp.executeAsync(new GoodsModelParams(goodEntity.getGoodsId(),
                        menu.getSubjectId(), year)
                        .setHttpListener(new GoodsModelCallback(this, self())));
            }
        } else {
            // Clearing both Consts lists makes rl_box1_container return early. The no-course reset
            // then runs, and the no-download box is shown whatever the login state.
            Consts.goodsModelData = null;
            Consts.goodsStageData = null;
            hasSubject = false;
            hideLoading();
            onNotLoggedIn();
            showNoDownloadBox();
            LogUtils.logDebug("subject is null");
        }
    }

    /**
     * Shows the module list and hides the stage list. When modules exist, it clamps the goods and
     * subject indexes to 0 if out of range, stores the goods and subject ids, requests the videos
     * of the session's module and fills the progress boxes. The module index is not clamped, so it
     * must lie within goodsModels and Consts.goodsModelData.
     */
    final void loadModuleList() {
        lvModelVideo.setVisibility(View.VISIBLE);
        evCourse.setVisibility(View.GONE);
        if (goodsModels.size() > 0) {
            if (userSession.getGoodsIndex() >= goodsEntities.size()) {
                userSession.setGoodsIndex(0);
            }
            GoodsEntity goodsEntity = goodsEntities.get(userSession
                    .getGoodsIndex());
            List<SubjectsEntity> subjectsEntities = goodsEntity
                    .getSubjects();
            if (userSession.getSubjectIndex() >= subjectsEntities.size()) {
                userSession.setSubjectIndex(0);
            }
            SubjectsEntity subjectsEntity = subjectsEntities
                    .get(userSession.getSubjectIndex());
            GoodsModelInfo.DataEntity dataEntity = goodsModels.get(userSession.getModuleIndex());
            goodsId = goodsEntity.getGoodsId();
            subjectId = subjectsEntity.getSubjectId();
            // The same goods id is saved in the session as both the goods id and the video goods
            // id.
            userSession.setGoodsId(goodsId);
            userSession.setVideoGoodsId(goodsId);
            liteHttp.executeAsync(new CourseModuleParams(goodsId,
                    subjectId, dataEntity.getModuleId())
                    .setHttpListener(new CourseModuleCallback(this, self())));
            updateProgressBox();
        }
    }

    /**
     * Shows the stage list. It returns after the visibility switch when no stage data is loaded.
     * The goods and subject indexes are clamped like in loadModuleList, but the session stage
     * index must already lie within Consts.goodsStageData. The request also carries the category
     * id.
     */
    final void loadStageList() {
        lvModelVideo.setVisibility(View.GONE);
        evCourse.setVisibility(View.VISIBLE);
        if (Consts.goodsStageData == null || Consts.goodsStageData.size() <= 0) {
            return;
        }
        if (userSession.getGoodsIndex() >= goodsEntities.size()) {
            userSession.setGoodsIndex(0);
        }
        GoodsEntity goodsEntity = goodsEntities.get(userSession.getGoodsIndex());
        List<SubjectsEntity> subjectsEntities = goodsEntity
                .getSubjects();
        if (userSession.getSubjectIndex() >= subjectsEntities.size()) {
            userSession.setSubjectIndex(0);
        }
        SubjectsEntity subjectsEntity = subjectsEntities.get(userSession
                .getSubjectIndex());
        GoodsStageInfo.DataEntity stageEntity = Consts.goodsStageData
                .get(userSession.getStageIndex());
        goodsId = goodsEntity.getGoodsId();
        subjectId = subjectsEntity.getSubjectId();
        userSession.setGoodsId(goodsId);
        userSession.setVideoGoodsId(goodsId);
        liteHttp.executeAsync(new CourseStageParams(goodsId, subjectId,
                stageEntity.getStageId(), userSession.getCategoryId())
                .setHttpListener(new StageVideoCallback(this, self())));
        updateProgressBox();
    }

    /**
     * 据 {@link #isNew} 更新学习进度框
     */
    private void updateProgressBox() {
        // Reads the entry at the session stage or module index from the matching Consts list, so
        // that list must hold it.
        if (isNew) {
            int stageIndex = userSession.getStageIndex();
            GoodsStageInfo.DataEntity m = Consts.goodsStageData
                    .get(stageIndex);
            setProgressTexts(m.getStudyProgress(), m.getRanking(), m.getStageName());
        } else {
            int modelIndex = userSession.getModuleIndex();
            GoodsModelInfo.DataEntity m = Consts.goodsModelData
                    .get(modelIndex);
            setProgressTexts(m.getStudyProgress(), m.getRanking(), m.getModuleName());
        }
    }

    /**
     * Splits each value at its last "/" and keeps the slash on the second part; for example,
     * "12/30" shows "12" in the first line and "/30" in the second. Both strings must be non-null
     * and contain "/".
     */
    private void setProgressTexts(String progress, String ranking, String stageName) {
        String pre = progress.substring(0, progress.lastIndexOf("/"));
        String suf = progress.substring(progress.lastIndexOf("/"),
                progress.length());
        String rankingPre = ranking.substring(0, ranking.lastIndexOf("/"));
        String rankingSuf = ranking.substring(ranking.lastIndexOf("/"),
                ranking.length());
        tv_box1_hint1.setText(stageName);
        tv_box2_hint1.setText(pre);
        tv_box2_hint2.setText(suf);
        tv_box3_hint1.setText(rankingPre);
        tv_box3_hint2.setText(rankingSuf);
    }

    @OnClick(R.id.rl_test_root_box)
    public void rl_test_root_box() {
        EventUtils.onEvent("课程首页_学习情况");
    }

    @OnClick(R.id.rl_test_ranking)
    public void rl_test_ranking() {
        EventUtils.onEvent("课程首页_排名");
    }

    @OnClick(R.id.rl_box1_container)
    public void rl_box1_container() {
        EventUtils.onEvent("课程首页_阶段下拉");
        if ((Consts.goodsModelData == null || Consts.goodsModelData.size() <= 0)
                && (Consts.goodsStageData == null || Consts.goodsStageData.size() <= 0)) {
            return;
        }
        if (isNew) {
            stageIndex = userSession.getStageIndex();
        } else {
            stageIndex = userSession.getModuleIndex();
        }
        Intent intent = new Intent(getActivity(), SelectStageActivity.class);
        intent.putExtra(SelectStageActivity.EXTRA_INDEX_ID, stageIndex);
        intent.putExtra("IS_EEW", isNew);
        String cNmae = Consts.goodsMenuData.get(userSession.getGoodsIndex())
                .getSubjects().get(userSession.getSubjectIndex())
                .getSubjectName();
        intent.putExtra(SelectStageActivity.EXTRA_CATEGORY_NAME,
                cNmae);
        startActivityForResult(intent, 201);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setPendingRefresh();
    }

    /**
     * 重新允许显示上次观看记录
     */
    private void setPendingRefresh() {
        userSession.setShowLastWatch(true);
    }

    @Override
    public boolean isPull() {
        boolean topReached = evCourse.getVisibility() == View.VISIBLE ?
                isListAtTop(evCourse) : isListAtTop(lvModelVideo);
        return topReached && userSession.getUser().isTMCustomer();
    }

    /**
     * An empty list counts as at top; otherwise the first row must be position 0 and its top edge
     * at or below the list's top, so a partly scrolled first row does not count.
     */
    private boolean isListAtTop(ListView list) {
        return list.getCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0)
                .getTop() >= 0);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        if (userSession.isLogin()) {
            int uid = userSession.getUid();
            liteHttp.executeAsync(new GoodsMenuParams(uid, String.valueOf(userSession.getCategoryId()))
                    .setHttpListener(new GoodsMenuCallback(this, self())));
        } else {
            TimeUtils.startDelayedCallback(1000L, new RefreshListener(this));
        }
    }

    private LastRecord lastRecord;

    /**
     * Ignored while the show flag is cleared, and then lastRecord keeps its old value. A null
     * record hides the box; otherwise the record is kept for the box's click handler.
     */
    void showLastRecord(LastRecord lastRecord) {
        if (!userSession.isShowLastWatch()) {
            return;
        }
        this.lastRecord = lastRecord;
        if (lastRecord == null) {
            ll_last_watch_box.setVisibility(View.GONE);
        } else {
            tv_continue_watch_title.setText(lastRecord.getVideoName());
            ll_last_watch_box.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Marks a refresh as scheduled, then posts a RefreshRunnable 1500 ms later.
     */
    final void scheduleRefresh() {
        refreshScheduled = true;
        refreshHandler.postDelayed(new RefreshRunnable(this), 1500);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (Consts.isChangeSelectIndex) {
            dispatchLoginState();
            Consts.isChangeSelectIndex = false;
        }
        if (Consts.IS_DOWNLOAD_STATUS_CHANGED) {
            refreshAdapters();
            Consts.IS_DOWNLOAD_STATUS_CHANGED = false;
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView arg0, View view, int i,
                                int j, long l) {
        CourseStageVideoInfo.DataEntity stage = (CourseStageVideoInfo.DataEntity) listAdapter
                .getStageData(i);
        VideosEntity currentVideo = stage.getVideos().get(j);
        playStageVideo(j, currentVideo,
                Consts.stageVideoData.get(i).getVideos());
        hideLastWatchBox();
        return true;
    }

    /**
     * The full video list goes through Consts.STAGE_LIST_VIDEO_DATA, not the intent, and only the
     * tapped video is parceled. NEW_VIDEO true marks the stage path, and request 300 syncs watch
     * records on return.
     */
    private void playStageVideo(int selectIndex, VideosEntity currentVideo,
                                List<VideosEntity> videos) {
        Intent intent = new Intent(getActivity(), PlayerVideoActivity.class);
        intent.putExtra("STAGE_VIDEO_DATA", (Parcelable) currentVideo);
        intent.putExtra("NEW_VIDEO", true);
        intent.putExtra("SELECT_INDEX", selectIndex);
        intent.putExtra("PARENT_ID", parentId);
        intent.putExtra("PARENT_NAME", parentName);
        intent.putExtra("GOODS_ID", goodsId);
        intent.putExtra("SUBJECT_ID", subjectId);
        Consts.STAGE_LIST_VIDEO_DATA = videos;
        startActivityForResult(intent, 300);
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @OnClick(R.id.tv_buy_course)
    public void tv_buy_course(View v) {
        if (userSession.isLogin()) {
            EventUtils.onEvent("课程首页_查看更多课程按钮");
            openZXActivity();
        } else {
            openActivity(LoginActivity.class);
        }
    }

    @OnClick(R.id.tv_try_again)
    public void tv_try_again(View v) {
        loadSubjectContent(userSession.getGoodsIndex(), userSession.getSubjectIndex());
    }

    /**
     * Clears the session's guide flag, then starts the gesture guide with no transition animation.
     */
    final void openGestureGuide() {
        userSession.setShowCourseGuide(false);
        startActivity(new Intent(getActivity(), CourseGestureGuideActivity.class));
        getActivity().overridePendingTransition(0, 0);
    }

    @OnClick(R.id.ll_last_watch_box)
    public void ll_last_watch_box(View v) {
        hideLastWatchBox();
        if (lastRecord == null || lastRecord.getVideoList() == null) {
            return;
        }
        List<VideosEntity> stageVideos = lastRecord.getVideoList();
        int idx = 0;
        for (int i = 0, size = stageVideos.size(); i < size; i++) {
            if (stageVideos.get(i).getId() == lastRecord.getId()) {
                idx = i;
                break;
            }
        }
        playStageVideo(idx, stageVideos.get(idx), stageVideos);
    }

    /**
     * Clearing the flag makes showLastRecord ignore new records until onDestroyView sets it again.
     */
    private void hideLastWatchBox() {
        userSession.setShowLastWatch(false);
        ll_last_watch_box.setVisibility(View.GONE);
    }
}
