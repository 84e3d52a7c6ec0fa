/*
 * Runs the question-practice screen: a header with predicted score, answer count, correct rate and
 * ranking, plus two switchable lists of chapter exercises and past papers inside a pull-to-refresh
 * layout. initData attaches both adapters and calls dispatchLoginState. A logged-in user gets the
 * cached header at once and a subject request, while a logged-out user sees a placeholder. Loading
 * a subject sends three asynchronous requests whose callbacks receive this fragment. Taps and
 * picks leave shared state in static Consts fields, and results for request codes 200 and 400 come
 * back through onActivityResult.
 */
package com.draremex.android.draremex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.activity.ExamGestureGuideActivity;
import com.draremex.android.draremex.activity.ExamMoreActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.SelectExamCategoryActivity;
import com.draremex.android.draremex.adapter.ExamChapterAdapter;
import com.draremex.android.draremex.adapter.TrueExamPartAdapter;
import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.android.draremex.domain.ExamHeaderInfo;
import com.draremex.android.draremex.domain.TrueSubjectInfo;
import com.draremex.android.draremex.params.ExamChapterParams;
import com.draremex.android.draremex.params.ExamHeaderParams;
import com.draremex.android.draremex.params.SubjectParams;
import com.draremex.android.draremex.params.TrueExamParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.pullableview.PullDownLinearLayoutView;
import com.litesuits.http.data.Consts;

public class ExamFragment extends BaseNotLoginFragment
        implements AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener,
        ExpandableListView.OnGroupCollapseListener, PullToRefreshLayout.OnRefreshListener,
        PullDownLinearLayoutView.OnPullListener {
    /**
     * Static links to sibling fragments; after a request-400 success, onActivityResult asks each
     * of them to redo its login dispatch, but only when the link is non-null.
     */
    public static CourseFragment courseFragment;
    public static LiveFragment liveFragment;
    String currentSubject;

    @Bind(R.id.plv)
    PullDownLinearLayoutView plv;
    @Bind(R.id.rl_shade)
    RelativeLayout rl_shade;
    @Bind(R.id.tv_navi_indicate_left)
    View tvNaviIndicateLeft;
    @Bind(R.id.tv_navi_indicate_right)
    View tvNaviIndicateRight;
    @Bind(R.id.tv_header_score)
    TextView tvHeaderScore;
    @Bind(R.id.tv_header_ranking)
    TextView tvHeaderRanking;
    @Bind(R.id.tv_header_right_rate)
    TextView tvHeaderRightRate;
    @Bind(R.id.tv_header_answer_exam_count)
    TextView tvHeaderAnswerExamCount;
    @Bind(R.id.tv_header_calculate_score)
    TextView tvHeaderCalculateScore;
    @Bind(R.id.tv_navi_title_left)
    TextView tvNaviTitleLeft;
    @Bind(R.id.tv_navi_title_right)
    TextView tvNaviTitleRight;
    @Bind(R.id.ev_exam)
    ExpandableListView lvExam;

    @Bind(R.id.ev_true_exam)
    ListView evTrueExam;
    @Bind(R.id.rl_left_menu)
    RelativeLayout rlLeftMenu;
    @Bind(R.id.rl_right_menu)
    RelativeLayout rlRightMenu;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.include_no_download_view)
    View no_download_view;
    @Bind(R.id.tv_buy_course)
    TextView tv_buy_course;
    @Bind(R.id.include_no_exam_view_root)
    View include_no_exam_view_root;

    @Bind(R.id.tv_header_answer_score_info)
    TextView tvHeaderAnswerScoreInfo;

    /**
     * Messages for this handler are scheduled by startPullDelay.
     */
    Handler handler = new RefreshHandler(this);

    /**
     * Set by startPullDelay when the delayed message is posted.
     */
    private boolean pullDelayed;
    /**
     * chapterLoaded decides the placeholder on the chapter tab and also gates pulling in isPull on
     * both tabs; trueExamLoaded only decides the placeholder on the paper tab.
     */
    boolean chapterLoaded;
    boolean trueExamLoaded;
    TrueExamPartAdapter trueExamAdapter;
    ExamChapterAdapter chapterAdapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the view is not attached here and the layout root's
        // layout_ attributes are not resolved against container.
        return inflater.inflate(R.layout.fragment_exam, null);
    }

    @Override
    protected void initViews() {
        super.initViews();
        AppContextHolder.showToast("题海");
        // Registers this instance in static fields of the sibling fragments so they can reach it;
        // each new instance overwrites the previous link.
        CourseFragment.examFragment = this;
        LiveFragment.examFragment = this;
        // 设置标题栏
        tb.showSelectCategoryRightImageTitle();
        // The right image is the "more" icon, and onRightImageClick opens ExamMoreActivity.
        tb.setRightImageButton(com.gensee.rtmpresourcelib.R.drawable.exam_more);
        tb.setTitle(userSession.getCategoryName());
    }

    @Override
    protected void loadData() {
        super.loadData();
        lvExam.setOnChildClickListener(this);
        lvExam.setOnGroupCollapseListener(this);
        evTrueExam.setOnItemClickListener(this);
        refreshView.setOnRefreshListener(this);
        // plv consults isPull and isLoadingEnabled through this listener to decide whether a pull
        // may start.
        plv.setOnPullListener(this);
    }

    @Override
    protected void initData() {
        super.initData();

        lvExam.setGroupIndicator(null);

        // Both adapters are attached before dispatchLoginState, so the lists exist before any
        // request that the login state triggers is sent.
        chapterAdapter = new ExamChapterAdapter(getActivity());
        lvExam.setAdapter(chapterAdapter);
        trueExamAdapter = new TrueExamPartAdapter(getActivity());
        evTrueExam.setAdapter(trueExamAdapter);

        dispatchLoginState();
        if (userSession.getUserInfo() != null && userSession.getUserInfo().isTMCustomer()) {
            if (userSession.hasExamCourse()) {
            }
        }
    }

    @Override
    public void dispatchLoginState() {
        // There are only two outcomes here: a logged-out session goes to onNotLoggedIn and every
        // logged-in session takes the onTMCustomerLoggedIn path, so onLoggedInNormal is never
        // reached from this method.
        if (!userSession.isLoggedIn()) {
            onNotLoggedIn();
        } else {
            onTMCustomerLoggedIn();
        }
    }

    @Override
    protected void onTMCustomerLoggedIn() {
        // A header cached by an earlier showHeader is drawn first, so figures appear before the
        // network replies; with no cache the header keeps its current text.
        ExamHeaderInfo.DataEntity infoEntity = userSession.getCache(ExamHeaderInfo.DataEntity.class);
        if (infoEntity != null) {
            showHeader(infoEntity);
        }

        showLoading();
        requestSubjects();
    }

    @Override
    protected void onNotLoggedIn() {
        hideLoading();
        // When reached from dispatchLoginState the session is logged out, so the no-exam
        // placeholder is shown; the no-download view is only shown to callers that arrive here
        // with a logged-in session.
        if (userSession.isLoggedIn()) {
            no_download_view.setVisibility(View.VISIBLE);
        } else {
            include_no_exam_view_root.setVisibility(View.VISIBLE);
            updateNoCourseHint();
        }

        // Clearing the subject list stops onCenterTitleClick from opening the picker and sends
        // onRefresh to its delayed callback instead of a reload.
        Consts.SELECT_EXAM_DATA = null;
    }

    @Override
    protected void onLoggedInNormal() {
        hideLoading();
        include_no_exam_view_root.setVisibility(View.VISIBLE);
        updateNoCourseHint();
        Consts.SELECT_EXAM_DATA = null;
    }

    private void requestSubjects() {
        // get exam categories
        TimeUtils.markStartTime();
        // The subject list reply is handled by SubjectInfoCallback, which is given this fragment.
        liteHttp.executeAsync(new SubjectParams(userSession.getUserId(), String.valueOf(userSession.getCategoryId()))
                .setHttpListener(new SubjectInfoCallback(this, self())));
    }


    /*
     * update ui
	 * ==========================
	 */

    final void showShade() {
        rl_shade.setVisibility(View.VISIBLE);
    }

    public void loadSubject(int subjectId) {
        // 获取章节联系数据
        loadChapters(String.valueOf(subjectId));
        // This needs Consts.SELECT_EXAM_DATA to be non-null and to have an entry at the session's
        // selected index; otherwise the title lookup throws after the three requests have already
        // been sent.
        this.tb.setTitle(Consts.SELECT_EXAM_DATA.get(userSession.getSelectedSubjectIndex()).getSubjectName());
    }

    /*
     * refresh operations
	 * ==========================
	 */

    final void startPullDelay() {
        pullDelayed = true;
        // The message is posted to handler 1500 ms later.
        handler.postDelayed(new SendEmptyMessageRunnable(this), 1500);
    }

    @Override
    public void hideLoading(){
        super.hideLoading();
    }

    /**
     * Sends three independent asynchronous requests for one subject id: chapter exercises, past
     * papers, and header figures; their replies may arrive in any order.
     */
    private void loadChapters(String subjectId) {
        // load chapter exams
        liteHttp.executeAsync(new ExamChapterParams(userSession.getUserId(), String.valueOf(userSession.getCategoryId()), subjectId)
                .setHttpListener(new ExamChapterCallback(this, self())));
        liteHttp.executeAsync(new TrueExamParams(userSession.getCategoryId(), subjectId, null)
                .setHttpListener(new TrueSubjectCallback(this, self())));
        // header
        liteHttp.executeAsync(new ExamHeaderParams(userSession.getUserId(), String.valueOf(userSession.getCategoryId()), subjectId)
                .setHttpListener(new ExamHeaderCallback(this, self())));
    }

    /**
     * Both tabs share one no-download view, so each tab switch recomputes its visibility from that
     * tab's own loaded flag.
     */
    final void updateChapterNoDownloadView() {
        if (chapterLoaded)
            no_download_view.setVisibility(View.GONE);
        else
            no_download_view.setVisibility(View.VISIBLE);
    }

    private void updateTrueExamNoDownloadView() {
        if (trueExamLoaded)
            no_download_view.setVisibility(View.GONE);
        else
            no_download_view.setVisibility(View.VISIBLE);
    }

    void showHeader(ExamHeaderInfo.DataEntity dataEntity) {
        // Caching the entity here is what lets onTMCustomerLoggedIn show the header immediately on
        // the next login dispatch.
        this.userSession.putCache(dataEntity, ExamHeaderInfo.DataEntity.class);
        //预测成绩
        tvHeaderScore.setText(FormatUtils.formatNumberOrUnknown(dataEntity.getGuessScore()));
        tvHeaderAnswerExamCount.setText(getString(com.gensee.rtmpresourcelib.R.string.answer_exam_count, dataEntity.getFinishedNum()));
        // A null or empty correct rate shows the fixed "not" string instead of formatting an empty
        // value into right_rate.
        if (TextUtils.isEmpty(dataEntity.getCorrectRate()))
            tvHeaderRightRate.setText(com.gensee.rtmpresourcelib.R.string.not);
        else
            tvHeaderRightRate.setText(getString(com.gensee.rtmpresourcelib.R.string.right_rate, dataEntity.getCorrectRate()));
        tvHeaderRanking.setText(getString(com.gensee.rtmpresourcelib.R.string.ranking, dataEntity.getRanking()));
    }

    /*
	 * event-process
	 * ==========================
	 */

    @OnClick(R.id.iv_lb_button)
    public void iv_lb_button(View view) {
        openZXActivity();
    }

    @OnClick(R.id.rl_left_menu)
    public void rl_left_menu(View view) {
        // Shows the chapter list and hides the papers, moves the indicator to the left tab and
        // swaps the title colours; rl_right_menu mirrors this for the paper tab.
        evTrueExam.setVisibility(View.GONE);
        lvExam.setVisibility(View.VISIBLE);
        tvNaviIndicateLeft.setVisibility(View.VISIBLE);
        tvNaviIndicateRight.setVisibility(View.INVISIBLE);
        tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
        tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));

        updateChapterNoDownloadView();

        AppContextHolder.showToast("题海_章节练习按钮");
    }


    @OnClick(R.id.rl_right_menu)
    public void rl_right_menu(View view) {
        evTrueExam.setVisibility(View.VISIBLE);
        lvExam.setVisibility(View.GONE);
        tvNaviIndicateLeft.setVisibility(View.INVISIBLE);
        tvNaviIndicateRight.setVisibility(View.VISIBLE);
        tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
        tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));

        updateTrueExamNoDownloadView();

        AppContextHolder.showToast("题海_真题练习按钮");
    }

    @Override
    public void onCenterTitleClick() {
        super.onCenterTitleClick();

        AppContextHolder.showToast("题海_科目下拉");

        //科目切换判断
        if (Consts.SELECT_EXAM_DATA != null && Consts.SELECT_EXAM_DATA.size() > 0) {
            Intent intent = new Intent(getActivity(), SelectExamCategoryActivity.class);
            intent.putExtra(SelectExamCategoryActivity.EXTRA_INDEX_ID, userSession.getSelectedSubjectIndex());
            startActivityForResult(intent, 200);
            // Passing 0 and 0 suppresses the activity transition animation.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onRightImageClick() {
        super.onRightImageClick();
        openActivity(ExamMoreActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 200 is a subject pick: on success it reloads the subject at the session's
            // selected index, relying on Consts.SELECT_EXAM_DATA still being set.
            case 200:
                // select subject
                if (resultCode == Activity.RESULT_OK) {
                    loadSubject(Consts.SELECT_EXAM_DATA.get(userSession.getSelectedSubjectIndex()).getSubjectId());
                }
                break;

            // Request 400 is a login result: on success this fragment and each linked sibling redo
            // their login dispatch.
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    dispatchLoginState();
                    if (courseFragment != null)
                        courseFragment.dispatchLoginState();

                    if (liveFragment != null)
                        liveFragment.dispatchLoginState();
                }
                break;

            default:
                break;
        }

        // The superclass sees every result, after the local handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppContextHolder.showToast("章节练习_展开");

        // The group supplies the chapter name sent as SUBJECT_NAME, and the child supplies the ids
        // and the title.
        ExamChapterInfo.DataEntity groupInfo = chapterAdapter.getGroupData(groupPosition);
        ExamChapterInfo.DataEntity.OutlineTreeVosEntity info = (ExamChapterInfo.DataEntity.OutlineTreeVosEntity) chapterAdapter.getChild(groupPosition, childPosition);

        // When the session reports this outline as updated for its update date, the IS_UPDATE and
        // UPDATE_DATE extras are added and Consts.EXAM_TITLE is set; the other branch leaves out
        // all three.
        if (userSession.isOutlineUpdated(info.getOutlineId(), info.getUpdateDate())) {
            Intent helpIntent = new Intent(getActivity(), ExamDetailActivity.class);
            helpIntent.putExtra("IS_UPDATE", true);
            helpIntent.putExtra("SUBJECT_ID", info.getSubjectId());
            helpIntent.putExtra("OUTLINE_ID", info.getOutlineId());
            helpIntent.putExtra("UPDATE_DATE", info.getUpdateDate());
            helpIntent.putExtra("SUBJECT_NAME", groupInfo.getName());
            helpIntent.putExtra("TITLE", info.getName());
            Consts.EXAM_TITLE = info.getName();
            launch(helpIntent);
        } else {
            Intent helpIntent = new Intent(getActivity(), ExamDetailActivity.class);
            helpIntent.putExtra("SUBJECT_ID", info.getSubjectId());
            helpIntent.putExtra("OUTLINE_ID", info.getOutlineId());
            helpIntent.putExtra("SUBJECT_NAME", groupInfo.getName());
            helpIntent.putExtra("TITLE", info.getName());
            launch(helpIntent);
        }
        // Returning false tells the ExpandableListView that the click was not consumed.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppContextHolder.showToast("真题练习_做题");

        TrueSubjectInfo.DataEntity info = trueExamAdapter.getData(position);

        Intent intent = new Intent(getActivity(), ExamDetailActivity.class);
        intent.putExtra("SUBJECT_ID", info.getSubjectId());
        intent.putExtra("PAPER_ID", info.getPaperId());
        intent.putExtra("PAPER_DATA", info);
        intent.putExtra("STATUS", 1);
        intent.putExtra("TITLE", info.getTitle());
        // The paper's title, scores and ids also go into static Consts fields before launch, and
        // they stay there until the next paper tap replaces them.
        Consts.EXAM_TITLE = info.getTitle();
        Consts.PAPER_AVG_SCORE = info.getAvgScore();
        Consts.PAPER_SCORE = info.getScore();
        Consts.PAPER_ID = info.getPaperId();
        Consts.SUBJECT_ID = info.getSubjectId();
        launch(intent);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A logged-in user with a subject list reloads the selected subject; a logged-in user
        // without one, or a logged-out user, gets a callback after 1000 ms instead.
        if (userSession.isLoggedIn()) {
            // loading
            if (Consts.SELECT_EXAM_DATA != null && Consts.SELECT_EXAM_DATA.size() > 0)
                loadSubject(Consts.SELECT_EXAM_DATA.get(userSession.getSelectedSubjectIndex()).getSubjectId());
            else
                TimeUtils.startDelayedCallback(1000, new ExamRefreshListener(this));
        } else {
            TimeUtils.startDelayedCallback(1000, new ExamRefreshCallback(this));
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    /**
     * Pulling needs the visible list at its top and the chapters loaded. For example, with the
     * paper tab at its top but chapterLoaded false, this returns false, so neither tab can be
     * pulled until chapters load.
     */
    @Override
    public boolean isPull() {
        // 真题练习，判断evTrueExam
        boolean isPullTopState = evTrueExam.getVisibility() == View.VISIBLE ? isListAtTop(evTrueExam) : isListAtTop(lvExam);

        return isPullTopState && chapterLoaded;
    }

    /**
     * An empty list counts as at the top. Otherwise the first row must be the first visible one
     * with its top edge at 0 or lower, meaning it is not scrolled up. A null list returns false.
     */
    private boolean isListAtTop(ListView pageList) {
        if (pageList != null) {
            if (pageList.getCount() == 0) {
                return true;
            } else if (pageList.getFirstVisiblePosition() == 0 && pageList.getChildAt(0).getTop() >= 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean isLoadingEnabled() {
        // Always false, so pull-up loading never starts and onLoadMore stays empty.
        return false;
    }

    final void openGestureGuide() {
        // The first-time flag is cleared before the guide opens.
        userSession.setFirstInExam(false);
        startActivity(new Intent(getActivity(), ExamGestureGuideActivity.class));
        getActivity().overridePendingTransition(0, 0);
    }

    @OnClick(R.id.tv_buy_course)
    public void tv_buy_course(View view) {
        // A logged-in user gets openZXActivity, and anyone else is sent to LoginActivity.
        if (userSession.isLoggedIn()) {
            openZXActivity();
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * This handler and the header-click handlers below only show a toast and change no state.
     */
    @OnClick(R.id.ll_score_box)
    public void ll_score_box(View view) {
        //预测成绩
        AppContextHolder.showToast("题海_得分区域");
    }

    @OnClick(R.id.tv_header_answer_exam_count)
    public void tv_header_answer_exam_count(View view) {
        //做题数量
        AppContextHolder.showToast("题海_答题数量");

    }

    @OnClick(R.id.tv_header_right_rate)
    public void tv_header_right_rate(View view) {
        //正确率
        AppContextHolder.showToast("题海_正确率");

    }

    @OnClick(R.id.tv_header_ranking)
    public void tv_header_ranking(View view) {
        //排名
        AppContextHolder.showToast("题海_排名");
    }

    @OnClick(R.id.tv_header_calculate_score)
    public void tv_header_calculate_score(View view) {
        //预测得分
        AppContextHolder.showToast("题海_预测得分");

    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Shows the same toast text that onChildClick shows.
        AppContextHolder.showToast("章节练习_展开");
    }
}
