/*
 * Builds the report shown after a set of questions, from the shared list in Consts.EXAM_DATA.
 * initDatas reads the intent extras, finalises the status of records that have not been judged
 * yet, and counts right, wrong and unanswered questions. Those counters fill the header, the share
 * text and the share image, and each of them differs between a whole paper (isPaper) and a
 * practice set. The report buttons set a flag in Consts and finish, leaving the next screen to act
 * on that flag. Answer records, paper categories and video watch logs are turned into JSON with
 * Gson and sent asynchronously. The back key and the title's left button both open a confirmation
 * dialog instead of closing the screen directly.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.view.WrapContentGridView;

import com.google.gson.Gson;
import com.draremex.android.draremex.adapter.AnswerSheetAdapter;
import com.draremex.android.draremex.adapter.ShareAnswerSheetAdapter;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamHeaderInfo;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.domain.PaperCategoryWrap;
import com.draremex.android.draremex.domain.UploadExamRecord;
import com.draremex.android.draremex.domain.UploadExamRecordWrap;
import com.draremex.android.draremex.domain.UploadTrueExamRecordWrap;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.params.SyncVideoWatchRecordParams;
import com.draremex.android.draremex.params.UploadExamRecordParams;
import com.draremex.android.draremex.params.UploadTrueExamRecordParams;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.android.draremex.util.ViewBitmapUtil;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the answer sheet adapter's listener, so onAnswerRecords and
 * onPaperCategories are called back here.
 */
public class ExamRepotActivity extends BaseExamActivity implements AnswerSheetAdapter.AnswerSheetListener {
    @Bind(R.id.tv_exam_info)
    TextView tv_exam_info;
    @Bind(R.id.tv_header_answer_exam_count)
    TextView tvHeaderAnswerExamCount;
    @Bind(R.id.tv_header_answer_score_info)
    TextView tv_header_answer_score_info;
    @Bind(R.id.tv_header_right_rate)
    TextView tvHeaderRightRate;
    @Bind(R.id.tv_header_calculate_score)
    TextView tvHeaderCalculateScore;
    @Bind(R.id.tv_header_ranking)
    TextView tvHeaderRanking;
    @Bind(R.id.tv_all_analyze)
    TextView tvAllAnalyze;
    @Bind(R.id.tv_error_exam_analyze)
    TextView tvErrorExamAnalyze;
    @Bind(R.id.ll_exam_bottom_box)
    LinearLayout llExamBottomBox;
    @Bind(R.id.ll_box)
    LinearLayout llBox;
    @Bind(R.id.tv_header_score)
    TextView tvHeaderScore;
    @Bind(R.id.ll_exam_sheet_tag_box)
    LinearLayout llExamSheetTagBox;
    @Bind(R.id.tv_re_do)
    TextView tvReDo;
    @Bind(R.id.ll_exam_answer_box)
    LinearLayout ll_exam_answer_box;
    /**
     * Score text used in place of the counters for papers, in both the share text and the share
     * image.
     */
    String scoreText;
    AlertDialog closeDialog;
    /**
     * These counters start at zero for each instance and are only ever incremented, by the loop in
     * initDatas.
     */
    private int errorCount , rightCount , unansweredCount;
    /**
     * Set only in practice mode, so it stays 0 for papers.
     */
    private int examCount;

    /**
     * Holds the adapter built by the most recent addAnswerSheetView call. getShareBitmap copies
     * its data, so sharing relies on initDatas having found non-null exam data.
     */
    private AnswerSheetAdapter answerSheetAdapter;

    public ExamRepotActivity() {
        // 引用 Nuwa 的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_repot);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showExamDetailAndRightImage();
        tb.setRightImageButton(R.drawable.share_exam_night);
        tb.setTitle(R.string.exam_report);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Each missing extra falls back to 0, or 0L for the time.
        status = getIntent().getIntExtra("STATUS",0);
        subjectId = getIntent().getIntExtra("SUBJECT_ID" ,0);
        outlineId = getIntent().getIntExtra("OUTLINE_ID", 0);
        paperId = getIntent().getIntExtra("PAPER_ID", 0);
        time = getIntent().getLongExtra("TIME", 0);

        if (Consts.EXAM_DATA != null && Consts.EXAM_DATA.size() > 0){
            int listLength = Consts.EXAM_DATA.size();
            List<Object> outlines = new ArrayList<>();
            for(int i = 0; i < listLength; i++){
                if (ExamUtils.isExamNeedingRetry(Consts.EXAM_DATA.get(i))){
                    //当前试题包含考点
                    if (Consts.EXAM_DATA.get(i).getOutlineVos() != null && Consts.EXAM_DATA.get(i).getOutlineVos().size() > 0){
                        for(int j = 0; j < Consts.EXAM_DATA.get(i).getOutlineVos().size(); j++){
                            if (!outlines.contains(Consts.EXAM_DATA.get(i).getOutlineVos().get(j))){
                                outlines.add(Consts.EXAM_DATA.get(i).getOutlineVos().get(j));
                            }
                        }
                    }
                }
            }
        }

        // With no exam data, nothing below is drawn and every counter stays at zero.
        if (Consts.EXAM_DATA == null) {
            return;
        }

        // One grid holds every question, under a single label for all questions.
        addAnswerSheetView(Consts.EXAM_DATA ,"全部试题",new ExamReportItemClickListener(this));

        ExamRecord recordC = null;

        // Each question is counted at most once. With no record it counts as unanswered; otherwise
        // it is counted by its status after the update below. Example: 10 questions, 2 with no
        // record, 5 RIGHT and 3 ERROR give right 5, error 3, unanswered 2. A status outside the
        // three cases is counted nowhere.
        int len = Consts.EXAM_DATA.size();
        for(int i = 0; i < len; i++){
            final Exam examC = Consts.EXAM_DATA.get(i);
            if (examC.getExamRecord() == null){
                unansweredCount++;
                continue;
            }
            //非问答题且尚未显示解析
            if (!ExamUtils.isShortAnswer(examC.getQuestionTypeName()) && examC.getExamRecord().getStatus() == ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE ){
                recordC = examC.getExamRecord();
                //更新试题状态
                recordC.setStatus(ExamUtils.toRecordStatus(examC.getExamResult(), examC.getExamRecord().getUserChoiceOptionString()));
                orm.save(recordC);
            }

           switch (examC.getExamRecord().getStatus()){
               case ERROR:
                   errorCount++;
                   break;
               case RIGHT:
                   rightCount++;
                   break;
               case NORMAL:
                   unansweredCount++;
                   break;
           }
        }

        // Applies the cached header info first. Some of the texts it sets are then overwritten by
        // the mode-specific ones below; in practice mode only the ranking text keeps its cached
        // value.
        ExamHeaderInfo.DataEntity dataA = spUtils.getObject(ExamHeaderInfo.DataEntity.class);
        if(dataA != null){
            bindHeaderInfo(dataA);
        }

        // Paper mode shows the summary line, the paper's total score, the average score and the
        // answer box.
        if(isPaper()){
            tv_exam_info.setText(getString(R.string.exam_info,Consts.EXAM_DATA.size(), rightCount,errorCount,unansweredCount));
            tv_exam_info.setVisibility(View.VISIBLE);
            tv_header_answer_score_info.setText(getString(R.string.score));

            // The rate uses integer division before formatting. Example: 7 right out of 9 gives
            // 700/9 = 77, so formatDecimal receives 77, not 77.78.
            tvHeaderRightRate.setText(getString(R.string.my_right_rate,FormatUtils.formatDecimal(rightCount*100/Consts.EXAM_DATA.size(), 2)));
            // The paper score is cast to int here, so any fraction is dropped from this header
            // text.
            tvHeaderCalculateScore.setText(getString(R.string.total_score, String.valueOf((int)Consts.PAPER_SCORE)));
            //平均分
            tvHeaderAnswerExamCount.setText(getString(R.string.person_score1,Consts.PAPER_AVG_SCORE));
            ll_exam_answer_box.setVisibility(View.VISIBLE);
        }else {
            // Practice mode shows the question count and the number answered correctly, hides the
            // summary line and the answer box, and copies the counts into Consts for other code to
            // read.
            examCount = Consts.EXAM_DATA.size();
            tv_header_answer_score_info.setText(getString(R.string.exam_count, examCount));
            tv_exam_info.setVisibility(View.GONE);
            tvHeaderScore.setText(String.valueOf(rightCount));
            tvHeaderCalculateScore.setText(getString(R.string.answer_right_hint));
            tvHeaderRightRate.setText(getString(R.string.my_right_rate,FormatUtils.formatDecimal(rightCount*100/Consts.EXAM_DATA.size(), 2)));
            tvHeaderAnswerExamCount.setText(getString(R.string.person_right_rate, FormatUtils.formatDecimal(12.0, 2)));
            ll_exam_answer_box.setVisibility(View.GONE);

            Consts.EXAM_COUNT = examCount;
            Consts.RIGHT_COUNT = rightCount;
        }
    }

    /**
     * Paper mode uses only the finished count from the cached header; practice mode uses the
     * correct rate and the ranking.
     */
    private void bindHeaderInfo(ExamHeaderInfo.DataEntity dataA) {
        if (isPaper()){
            tvHeaderAnswerExamCount.setText(getString(R.string.answer_exam_count, dataA.getFinishedNum()));
        }else {
            tvHeaderRightRate.setText(getString(R.string.my_right_rate, dataA.getCorrectRate()));
            tvHeaderRanking.setText(getString(R.string.ranking, dataA.getRanking()));
        }
    }

    /**
     * Inflates one labelled grid box, configures a new adapter for it, and appends the box to
     * llExamSheetTagBox. Each call replaces the answerSheetAdapter field.
     */
    private void addAnswerSheetView(final List<Exam> datas,String type,AdapterView.OnItemClickListener onItemClickListener) {
        View parent = View.inflate(getActivity(), R.layout.item_answer_box,null);
        GridView gv = (GridView) parent.findViewById(R.id.gv_answer_sheet);
        TextView tv_category = (TextView) parent.findViewById(R.id.tv_exam_type);

        tv_category.setText(type);
        answerSheetAdapter = new AnswerSheetAdapter(getActivity());
        //设置LiteOrm
        answerSheetAdapter.setLiteOrm(orm);
        answerSheetAdapter.setDayMode(true);
        // This makes the adapter's answer and category callbacks reach this activity.
        answerSheetAdapter.setListener(this);
        answerSheetAdapter.setShowAnalysis(shouldShowResult());
        answerSheetAdapter.setDatas(datas);
        answerSheetAdapter.setCategoryMode(isPaper());
        // The grid's view id is set to the number of questions it shows.
        gv.setId(datas.size());
        gv.setAdapter(answerSheetAdapter);
        gv.setOnItemClickListener(onItemClickListener);
        llExamSheetTagBox.addView(parent);


    }

    private boolean shouldShowResult() {
        return true;
    }


    /**
     * Each report button follows the same pattern: show a toast, set one flag in Consts, then
     * finish so the screen underneath can react to that flag.
     */
    @OnClick(R.id.tv_error_exam_analyze)
    public void tv_error_exam_analyze(View view) {
        AppContextHolder.showToast("练习报告_错题解析");
        Consts.isShowErrorAnalyze = true;
        finish();
    }

    @OnClick(R.id.tv_all_analyze)
    public void tv_all_analyze(View view) {
        AppContextHolder.showToast("练习报告_全部解析");
        Consts.isShowAllAnalyze = true;
        finish();
    }

    @OnClick(R.id.tv_re_do)
    public void tv_re_do(View view) {
        AppContextHolder.showToast("练习报告_再做一遍");
        Consts.isRedo = true;
        finish();
    }

    /**
     * The back key is consumed and opens the confirmation dialog instead; every other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. Each call builds
     * a new dialog, and closeDialog always holds the latest one.
     */
    private void showCloseDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_close_exam_report, null);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new ExamReportDismissClickListener(this));

        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new ExamReportBackClickListener(this));

        closeDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .show();
    }

    /**
     * Sets the flag before finishing, so the flag is already in place when the next screen reads
     * it.
     */
    final void finishCurrent() {
        Consts.isFinishCurrent = true;
        finish();
    }

    @Override
    public void onLeftImageClick() {
        showCloseDialog();
    }


    /**
     * A null list is ignored and nothing is uploaded.
     */
    @Override
    public void onAnswerRecords(List<UploadExamRecord> records, int costTime) {
        if (records == null){
            return;
        }
        uploadExamRecords(records, costTime);
    }

    @Override
    public void onPaperCategories(List<PaperCategoryWrap> datas) {
        Gson gson = new Gson();
        // The subject and paper ids come from Consts, not from the intent values read in
        // initDatas.
        UploadTrueExamRecordWrap uploadExam = new UploadTrueExamRecordWrap(spUtils.getUserId(),Consts.SUBJECT_ID,Consts.PAPER_ID,10,datas);

        UploadTrueExamRecordParams param = new UploadTrueExamRecordParams(spUtils.getToken(), gson.toJson(uploadExam));
        http.executeAsync(param.setHttpListener(new ExamReportRecordCallback(this,getErrorActivity())));
    }

    private void uploadExamRecords(List<UploadExamRecord> records, int costTime) {
        Gson gson = new Gson();
        // The subject and outline ids are taken from the first question, so EXAM_DATA must be
        // non-empty when this runs.
        UploadExamRecordWrap uploadExam = new UploadExamRecordWrap(spUtils.getUserId(), Consts.EXAM_DATA.get(0).getSubjectId(), Consts.EXAM_DATA.get(0).getOutlineId(),costTime,records);

        UploadExamRecordParams param = new UploadExamRecordParams(spUtils.getToken(), gson.toJson(uploadExam));
        http.executeAsync(param.setHttpListener(new ExamReportExamRecordCallback(this,getErrorActivity())));
    }


    /**
     * Only request 300 with RESULT_OK is handled. The list under the "data" key is turned into
     * JSON and synced, and super is always called afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 300:
                if (resultCode == RESULT_OK){
                    // For a successful result, the returned intent is assumed to be present.
                    ArrayList<Parcelable> uploadWatchLogs = data.getParcelableArrayListExtra("data");
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(uploadWatchLogs);
                    syncWatchRecord(jsonString);

                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void syncWatchRecord(String jsonString) {

        SyncVideoWatchRecordParams param = new SyncVideoWatchRecordParams(spUtils.getToken(),jsonString);
        http.executeAsync(param.setHttpListener(new SyncRecordCallback(this,getErrorActivity())));

    }

    @OnClick(R.id.ll_score_box)
    public void ll_score_box(View view) {
        AppContextHolder.showToast("练习报告_得分");
    }
    @OnClick(R.id.tv_header_answer_exam_count)
    public void tv_header_answer_exam_count(View view) {
        AppContextHolder.showToast("练习报告_答题数量");
    }
    @OnClick(R.id.tv_header_right_rate)
    public void tv_header_right_rate(View view) {
        AppContextHolder.showToast("练习报告_正确率");
    }
    @OnClick(R.id.tv_header_ranking)
    public void tv_header_ranking(View view) {
        AppContextHolder.showToast("练习报告_排名");
    }
    @OnClick(R.id.tv_header_calculate_score)
    public void tv_header_calculate_score(View view) {
        AppContextHolder.showToast("练习报告_预测得分");
    }


    @Override
    protected String getAnswerHint() {
        return getResources().getString(R.string.show_answer_hint);

    }

    @Override
    protected String getShareText() {
       // Papers report the score text; practice sets report the number of questions answered
       // correctly.
       return isPaper() ? "我在"+ Consts.EXAM_TITLE +"中得了"+scoreText+"分" : "我在"+ Consts.EXAM_TITLE +"中做对了"+rightCount+"道题";
    }

    @Override
    public void onRightImageClick() {
        super.onRightImageClick();
        share();
    }

    /**
     * Inflates a share layout that is never attached to the screen, fills it for paper or practice
     * mode, and renders it into a bitmap. Its grid reuses the questions held by the on-screen
     * adapter.
     */
    @Override
    protected Bitmap getShareBitmap() {
        UserDetailInfo.DataEntity userInfo = spUtils.getUserDetail();

        View view = getLayoutInflater().inflate(R.layout.item_share_report, null);

        TextView tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_my_score = (TextView) view.findViewById(R.id.tv_my_score);
        TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        TextView tv_score = (TextView) view.findViewById(R.id.tv_score);

        if(isPaper()){
            tv_left.setText(R.string.paper_share_hint);
            tv_my_score.setText(scoreText);
            tv_unit.setText(R.string.score);
            // Unlike the header, this passes Consts.PAPER_SCORE without casting it to int.
            tv_score.setText(getResources().getString(R.string.count_score,Consts.PAPER_SCORE));

        }else {
            tv_left.setText(R.string.right_exam_count);
            tv_my_score.setText(String.valueOf(rightCount));
            tv_unit.setText(R.string.dao);
            tv_score.setText(getResources().getString(R.string.count_exam,examCount));
        }
        WrapContentGridView gv_box = (WrapContentGridView) view.findViewById(R.id.gv_answer_box);

        ShareAnswerSheetAdapter answerSheetAdapter = new ShareAnswerSheetAdapter(getActivity());
        gv_box.setAdapter(answerSheetAdapter);

        answerSheetAdapter.setDatas(this.answerSheetAdapter.getDatas());

        // Without user details the nickname keeps the layout's default text. An empty nickname
        // falls back to the stored user name.
        if(userInfo != null){
            if (TextUtils.isEmpty(userInfo.getNickName())) {
                tv_nickname.setText(spUtils.getUserName());
            } else {
                tv_nickname.setText(userInfo.getNickName());
            }
        }

        return ViewBitmapUtil.toBitmap(view);
    }

    /**
     * Each tag handler runs the parent's handling first, then passes its own fixed code to
     * onTagSelected.
     */
    @Override
    public void onCompleteTag() {
        super.onCompleteTag();
        onTagSelected(852);
    }

    @Override
    public void onFillInTag() {
        super.onFillInTag();
        onTagSelected(963);
    }

    @Override
    public void onQuestionTag() {
        super.onQuestionTag();
        onTagSelected(896);
    }

    @Override
    public void onOtherTag() {
        super.onOtherTag();

        onTagSelected(563);
    }


}
