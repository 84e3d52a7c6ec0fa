/*
 * Shows one exam question and, depending on a status code, its answer, the user's choice and the
 * analysis. initData reads the question, its zero-based index, the total count and the status from
 * the fragment arguments. It then fills the header, title, material, analysis, correct-rate line,
 * options and outline tags. Answer state is read from and written back to the shared
 * Consts.EXAM_DATA list at this question's index, so that list must hold an entry there before any
 * display method runs. initListeners applies day or night colors and font-scale sizes, and a local
 * receiver for "ACTION_CHANGE_SKIN" lives from initData until onDestroy.
 */
package com.draremex.android.draremex.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.base.BaseFragment;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.downloader.util.DownloadFormat;

import com.RenriRel.TiikuDataView;
import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.activity.ReportExamErrorActivity;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.android.draremex.view.KnowTag;
import com.draremex.android.draremex.view.OptionView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.util.List;

/**
 * Registered as the option view's click listener only when the question has options, so
 * onOptionClick never fires for option-less questions.
 */
public class DoExamFragment extends BaseFragment implements OptionView.OnOptionClickListener {


    /**
     * 知识点列表的布局
     */
    @Bind(R.id.ll_know_box)
    LinearLayout ll_know_box;

    /**
     * 用户答案显示布局
     */
    @Bind(R.id.ll_me_answer_box)
    LinearLayout ll_me_answer_box;

    /**
     * 答案解析布局
     */
    @Bind(R.id.ll_analyze_box)
    LinearLayout ll_analyze_box;

    /**
     * 参考答案提示语
     */
    @Bind(R.id.ll_answer_exam_hint)
    LinearLayout ll_answer_exam_hint;

    /**
     * Shows the question type name; its color and size follow the skin and font scale.
     */
    @Bind(R.id.tv_exam_type)
    TextView tvExamType;
    /**
     * Shows the counter "questionNumber/totalCount", drawn one size step smaller than the title.
     */
    @Bind(R.id.tv_exam_count)
    TextView tvExamCount;
    /**
     * 题目标题
     */
    @Bind(R.id.tv_exam_title)
    TiikuDataView tvExamTitle;

    /**
     * Shows the done count and the correct rate as a percentage, through the exam_do_count string.
     */
    @Bind(R.id.tv_exam_do_info)
    TextView tvExamDoInfo;

    /**
     * 选项
     */
    @Bind(R.id.ov_option)
    OptionView ov_option;


    /**
     * 答案解析文字
     */
    @Bind(R.id.tv_exam_analyze)
    TiikuDataView tvExamAnalyze;

    /**
     * 你的答案的提示语
     */
    @Bind(R.id.tv_exam_you_answer_hint)
    TextView tvExamYouAnswerHint;

    /**
     * 你回答错误的答案
     */
    @Bind(R.id.tv_exam_you_answer_error)
    TextView tvExamYouAnswerError;

    /**
     * 你回答正确的答案
     */
    @Bind(R.id.tv_exam_you_answer_right)
    TextView tvExamYouAnswerRight;

    /**
     * 知识点提示语
     */
    @Bind(R.id.tv_exam_tag_hint)
    TextView tvExamTagHint;

    /**
     * 答案解析提示语
     */
    @Bind(R.id.tv_exam_analyze_hint)
    TextView tvExamAnalyzeHint;

    /**
     * 答题对错提示语
     */
    @Bind(R.id.tv_exam_hint)
    TextView tvExamHint;

    /**
     * 正确答案
     */
    @Bind(R.id.tv_exam_right)
    TextView tvExamRight;

    /**
     * 试题
     */
    private Exam exam;

    /**
     * Zero-based index taken from the "pos" argument. It indexes Consts.EXAM_DATA, is passed to
     * the option view, and plus one gives the shown question number.
     */
    private int position;


    /**
     * 共几题
     */
    private int totalCount;

    /**
     * 当前第几题
     */
    private int questionNumber;

    /**
     * Header and bottom boxes both take the title-bar background color of the current skin.
     */
    @Bind(R.id.ll_exam_header_box)
    LinearLayout ll_exam_header_box;
    @Bind(R.id.ll_exam_bottom_box)
    LinearLayout ll_exam_bottom_box;
    @Bind(R.id.rl_title_header_bg)
    RelativeLayout rl_title_header_bg;

    /**
     * 上下边的线
     */
    @Bind(R.id.tv_zg_hint1)
    TextView tv_zg_hint1;
    @Bind(R.id.tv_zg_hint2)
    TextView tv_zg_hint2;

    /**
     * Container that receives one KnowTag view per outline entry, appended in list order.
     */
    @Bind(R.id.ll_test_root_box)
    LinearLayout ll_test_root_box;

    /**
     * Material text, shown only when the question is flagged as a material question and gone
     * otherwise.
     */
    @Bind(R.id.tv_exam_answer_content)
    TiikuDataView tv_exam_answer_content;

    /**
     * Tapping it opens the error-report screen for this question; its text color and size follow
     * the skin.
     */
    @Bind(R.id.tv_report_error)
    TextView tv_report_error;

    /**
     * Divider whose background takes the common background color in both skins.
     */
    @Bind(R.id.tv_cut_line)
    TextView tv_cut_line;

    /**
     * 考试的状态
     */
    private int examStatus;


    /**
     * The manager and receiver are set in initData and used again in onDestroy to unregister, so
     * the two calls stay paired.
     */
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver skinReceiver;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's layout parameters are not generated
        // from the container.
        return inflater.inflate(R.layout.fragment_do_exam,null);
    }

    @Override
    protected void initData() {
        super.initData();
        // Listens only for the "ACTION_CHANGE_SKIN" local broadcast, handled by a DoExamReceiver
        // that holds this fragment.
        localBroadcastManager=LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("ACTION_CHANGE_SKIN");
        skinReceiver=new DoExamReceiver(this);
        localBroadcastManager.registerReceiver(skinReceiver,intentFilter);


        // The three rich-text views cap image width at the screen width and make their images
        // clickable.
        tvExamAnalyze.setMaxImageWidth(ScreenUtils.getScreenWidth(getActivity()));
        tvExamTitle.setMaxImageWidth(ScreenUtils.getScreenWidth(getActivity()));
        tv_exam_answer_content.setMaxImageWidth(ScreenUtils.getScreenWidth(getActivity()));
        tvExamAnalyze.setImageClickable(true);
        tvExamTitle.setImageClickable(true);
        tv_exam_answer_content.setImageClickable(true);
        // Arguments must carry "data" (the question), "pos", "STATUS" and "count"; a missing int
        // key reads as 0.
        Bundle bundle = getArguments();
        exam = bundle.getParcelable("data");
        position = bundle.getInt("pos");
        this.examStatus=bundle.getInt("STATUS");
        // Converts the index to a display number: "pos" 0 with "count" 20 gives the title prefix
        // "1. " and the counter "1/20".
        questionNumber = position + 1;
        //总的条目数
        this.totalCount = bundle.getInt("count");
        tvExamTitle.setText(questionNumber + ". " + exam.getTitle());


        //材料题的内容显示
        if (ExamUtils.isYes(exam.getIsMaterial())) {
            // Material questions show their material name above the options.
            tv_exam_answer_content.setVisibility(View.VISIBLE);
            tv_exam_answer_content.setText(exam.getMaterialName());
        } else {
            tv_exam_answer_content.setVisibility(View.GONE);
        }

        tvExamType.setText(exam.getQuestionTypeName());

        //当前第几题
        tvExamCount.setText(questionNumber + "/" + totalCount);

        // When the question has no analysis text, the analysis area shows the correct result
        // instead.
        if (TextUtils.isEmpty(exam.getAnalysis())) {
            tvExamAnalyze.setText(exam.getExamResult());
        } else {
            tvExamAnalyze.setText(exam.getAnalysis());
        }
        // The correct rate is a fraction. An empty value becomes "0", and "0.75" becomes 75.0
        // before formatting with a precision argument of 2.
        String doCount = exam.getCorrectRate();

        if (TextUtils.isEmpty(doCount)) {
            doCount = "0";
        }

        try {
            double count = Double.parseDouble(doCount) * 100;
            doCount = DownloadFormat.formatDouble(count, 2);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tvExamDoInfo.setText(getString(R.string.exam_do_count, exam.getHasdoneNum(), doCount));


        // Picks the option text size in pixels. An unknown scale keeps the sp_13_skin default, the
        // same as "small", and these values match what initListeners later passes to changeSkin.
        String scale = appConfig.getFontScale();
        int fontSize = (int) getDimenSize(R.dimen.sp_13_skin);
        if("small".equals(scale)){
            fontSize = (int) getDimenSize(R.dimen.sp_13_skin);
        }else if("middle".equals(scale)){
            fontSize = (int) getDimenSize(R.dimen.sp_14);
        }else if("large".equals(scale)){
            fontSize = (int) getDimenSize(R.dimen.sp_16);
        }

        List<Exam.ExamOptionVosEntity> examOptionVos=exam.getExamOptionVos();
        // Options are bound only when the list is non-null and non-empty.
        if (examOptionVos != null && examOptionVos.size() > 0) {
            ov_option.setOnOptionClickListener(this);
            // The fifth argument works out to isReviewStatus() || !isAnswerStatus(). Status 7
            // gives true, status 2 gives false, and statuses 1 and 0 give true.
            ov_option.setData(examOptionVos, ExamUtils.isSingleChoice(exam.getQuestionTypeName()), position, exam.getExamResult(), this.isReviewStatus() ? this.isReviewStatus() : (this.isAnswerStatus() ? false : true), this.isReviewStatus(), this.isAnswerStatus(),appConfig.isDayMode(),fontSize);
        }

        // Short-answer questions show the reference-answer hint; all other types hide it.
        if (ExamUtils.isShortAnswer(exam.getQuestionTypeName())) {
            ll_answer_exam_hint.setVisibility(View.VISIBLE);
        } else {
            ll_answer_exam_hint.setVisibility(View.GONE);
        }

        if(this.isAnswerStatus()){
            // In answer statuses the right or wrong result is shown at once, from the record in
            // Consts.EXAM_DATA.
            showAnswerResult();
        }

        // Review-only statuses (1 and 5) skip revealing the answer. Statuses 3 and 7, and every
        // non-review status, go through showAnswerIfNeeded.
        if (this.isReviewStatus()) {
            if (this.isAnswerStatus()) {
                showAnswerIfNeeded();
            }
        } else {
            showAnswerIfNeeded();
        }

        List<Exam.OutlineVosEntity> outlineVos=exam.getOutlineVos();
        if (outlineVos != null && outlineVos.size() > 0) {
            // The size is read once before the loop, and each entry adds one KnowTag.
            for (int i=0,len=outlineVos.size(); i<len;i++){
                addOutlineTag(outlineVos.get(i));
            }
        }


    }

    /**
     * Review statuses are 1, 3, 5 and 7. Statuses 3 and 7 also count as answer statuses, so both
     * paths apply to them.
     */
    private boolean isReviewStatus(){
        return this.examStatus==7 || this.examStatus==3 ||
                this.examStatus==5 ||
                this.examStatus==1;
    }

    /**
     * Reveals the analysis and the user's result. In answer statuses this always happens.
     * Otherwise the shared record must exist, have isShowAnswer set and already be graded RIGHT or
     * ERROR.
     */
    private void showAnswerIfNeeded(){

        if (this.isAnswerStatus() ||
                (Consts.EXAM_DATA.get(position).getExamRecord()!=null
                        && Consts.EXAM_DATA.get(position).getExamRecord().isShowAnswer())) {
             // In answer statuses this record may be null; showUserAnswer handles that case as an
             // unanswered question.
             ExamRecord userExamRecord=Consts.EXAM_DATA.get(position).getExamRecord();
            if(this.isAnswerStatus()){
                showUserAnswer();
            }else{
                if(userExamRecord.getStatus()== ExamRecord.ExamRecordStatus.RIGHT
                        || userExamRecord.getStatus()== ExamRecord.ExamRecordStatus.ERROR){
                    showUserAnswer();
                }
            }
        }
    }

    /**
     * Answer statuses are 2, 3, 6 and 7; a status such as 0 or 4 falls in neither group.
     */
    private boolean isAnswerStatus(){
       return this.examStatus==3 || this.examStatus==2
                || this.examStatus==6 || this.examStatus==7;
    }

    /**
     * 显示答案解析及做题结果（正确、错误）
     */
    private void showUserAnswer() {
        // Always opens the analysis box, even when the question was not answered.
        ll_analyze_box.setVisibility(View.VISIBLE);
        ExamRecord userAnswer=Consts.EXAM_DATA.get(position).getExamRecord();
        if(userAnswer!=null){
            String choiceAnswer = userAnswer.getUserChoiceOptionString();
            // Grading is a plain equals between the correct result string and the user's choice
            // string, so any difference in content or order counts as wrong. The outcome is
            // written back to the shared record.
            if (exam.getExamResult().equals(choiceAnswer)) {
                //做对
               tvExamHint.setText(R.string.answer_right1);
               // In the right case only the text is set, and the visibility of the right and wrong
               // views is left as it was. showAnswerResult is the method that toggles them.
               tvExamRight.setText(exam.getExamResult());
               tvExamYouAnswerRight.setText(choiceAnswer);
               Consts.EXAM_DATA.get(position).getExamRecord().setStatus(ExamRecord.ExamRecordStatus.RIGHT);
            }else{
                this.showWrongAnswer(choiceAnswer);
                ExamRecord errorRecord=Consts.EXAM_DATA.get(position).getExamRecord();
                errorRecord.setStatus(ExamRecord.ExamRecordStatus.ERROR);
                errorRecord.setError(true);
            }
        }else{
            //未作答
            this.showWrongAnswer("");
        }

        // Short answers hide the user's-answer box because there is no option string to show;
        // other types show it.
        if (ExamUtils.isShortAnswer(exam.getQuestionTypeName())) {
            ll_me_answer_box.setVisibility(View.GONE);
        } else {
            ll_me_answer_box.setVisibility(View.VISIBLE);
        }
    }

    private void addOutlineTag(Exam.OutlineVosEntity outlineVsoBean){
        // Each outline entry gets a new KnowTag bound to it and appended to the root box.
        KnowTag knowTag = new KnowTag(getActivity());
        knowTag.setData(outlineVsoBean);
        ll_test_root_box.addView(knowTag);
    }

    /**
     * 计算结果并显示做题情况
     */
    public void computeResult(){
        // The option view grades first. The two display methods that follow read the record back
        // from Consts.EXAM_DATA and show the result. The host activity must be an
        // ExamDetailActivity, or the cast fails.
        ov_option.computerExam();
        this.showAnswerResult();
        this.showUserAnswer();
        ((ExamDetailActivity)getActivity()).setAnalyzeEnabled(false);
    }

    /**
     * Grades the same way as showUserAnswer and writes RIGHT or ERROR to the shared record. It
     * also toggles the right and wrong views, but it does not open the analysis box.
     */
    private void showAnswerResult(){
        ExamRecord userAnswer=Consts.EXAM_DATA.get(position).getExamRecord();
        if(userAnswer!=null){
            String choiceAnswer = userAnswer.getUserChoiceOptionString();
            if (exam.getExamResult().equals(choiceAnswer)) {
                //做对
                tvExamHint.setText(R.string.answer_right1);
                tvExamRight.setText(exam.getExamResult());
                tvExamYouAnswerRight.setText(choiceAnswer);
                tvExamYouAnswerRight.setVisibility(View.VISIBLE);

                tvExamYouAnswerError.setVisibility(View.GONE);
                Consts.EXAM_DATA.get(position).getExamRecord().setStatus(ExamRecord.ExamRecordStatus.RIGHT);
            }else{
                showWrongAnswer(choiceAnswer);

                ExamRecord errorRecord=Consts.EXAM_DATA.get(position).getExamRecord();
                errorRecord.setStatus(ExamRecord.ExamRecordStatus.ERROR);
                errorRecord.setError(true);
            }
        }else{
            //未作答
            showWrongAnswer("");

        }
    }

    /**
     * Sets the error hint and the correct result, shows the given choice (possibly empty) in the
     * error view and hides the right view.
     */
    private void showWrongAnswer(String choiceAnswer){
        tvExamHint.setText(R.string.answer_error1);
        tvExamRight.setText(exam.getExamResult());
        tvExamYouAnswerError.setText(choiceAnswer);
        tvExamYouAnswerError.setVisibility(View.VISIBLE);
        tvExamYouAnswerRight.setVisibility(View.GONE);
    }


    /**
     * Ignores the clicked view. It enables the host's analysis control only when the shared entry
     * for this question reports isSelect.
     */
    @Override
    public void onOptionClick(View pos) {
        //根据当前题是否已选择，决定答案解析是否可用
        ((ExamDetailActivity)getActivity()).setAnalyzeEnabled(Consts.EXAM_DATA.get(position).isSelect());

    }

    /**
     * Applies skin colors first and then font sizes; the size branches also push the skin and main
     * size into the option view.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        //换肤相关
        if(appConfig.isDayMode()){
            //白天模式
            int common_bg_color_skin=getResources().getColor(R.color.common_bg_color_skin);
            int examTitleColor=getResources().getColor(R.color.exam_type);
            int examButtonDisable=getResources().getColor(R.color.exam_button_disable);
            int titleTextColor=getResources().getColor(R.color.title_text_color_skin);
            int cutLineColor=getResources().getColor(R.color.cut_line_skin);
            int tabTextColor=getResources().getColor(R.color.tab_text_color_activity);
            int titleBarBgColor=getResources().getColor(R.color.title_bar_bg_skin);


           // Day skin uses the common background for the header area, divider and answer box, and
           // the title-bar color for the header and bottom boxes.
           rl_title_header_bg.setBackgroundColor(common_bg_color_skin);
           tv_cut_line.setBackgroundColor(common_bg_color_skin);
           ll_me_answer_box.setBackgroundColor(common_bg_color_skin);

            ll_exam_header_box.setBackgroundColor(titleBarBgColor);
            ll_exam_bottom_box.setBackgroundColor(titleBarBgColor);

            tvExamType.setTextColor(examTitleColor);
            tvExamCount.setTextColor(examButtonDisable);
            tvExamTitle.setTextColor(titleTextColor);
            tv_zg_hint1.setBackgroundColor(cutLineColor);
            tv_zg_hint2.setBackgroundColor(cutLineColor);
            tvExamHint.setTextColor(examTitleColor);
            tvExamDoInfo.setTextColor(examTitleColor);

            tvExamAnalyzeHint.setTextColor(tabTextColor);
            tv_report_error.setTextColor(tabTextColor);
            tvExamTagHint.setTextColor(tabTextColor);
            tvExamRight.setTextColor(tabTextColor);
            tvExamAnalyze.setTextColor(titleTextColor);

        }else{
            // Night skin draws most text in one dark color, draws hint and report text in the
            // night tab color, and paints the thin lines with the night background.
            int common_bg_color_skin_night=getResources().getColor(R.color.common_bg_color_skin_night);
            int titleBar_bg_color_skin_night=getResources().getColor(R.color.title_bar_bg_skin_night);
            int tabTextColor=getResources().getColor(R.color.tab_text_color_activity_night);
            int c4f585d=getResources().getColor(R.color.c4f585d);

            rl_title_header_bg.setBackgroundColor(common_bg_color_skin_night);

            ll_me_answer_box.setBackgroundColor(common_bg_color_skin_night);

             ll_exam_header_box.setBackgroundColor(titleBar_bg_color_skin_night);
            ll_exam_bottom_box.setBackgroundColor(titleBar_bg_color_skin_night);

            tvExamType.setTextColor(c4f585d);
            tvExamCount.setTextColor(c4f585d);
            tvExamTitle.setTextColor(c4f585d);

            tvExamHint.setTextColor(c4f585d);
            tvExamDoInfo.setTextColor(c4f585d);
            tvExamAnalyze.setTextColor(c4f585d);

            tvExamAnalyzeHint.setTextColor(tabTextColor);
            tv_report_error.setTextColor(tabTextColor);
            tvExamTagHint.setTextColor(tabTextColor);
            tvExamRight.setTextColor(tabTextColor);

            tv_zg_hint1.setBackgroundColor(common_bg_color_skin_night);
            tv_zg_hint2.setBackgroundColor(common_bg_color_skin_night);
            tv_cut_line.setBackgroundColor(common_bg_color_skin_night);

            tvExamRight.setTextColor(common_bg_color_skin_night);
        }

        // Each scale gives most text one size and gives the counter and done-info a smaller size:
        // small uses 13 and 12, middle 14 and 13, large 16 and 15. An unrecognized scale leaves
        // the layout sizes untouched and does not call changeSkin.
        String scale = appConfig.getFontScale();
        if("small".equals(scale)){
            tvExamType.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_13_skin));
            tvExamTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_13_skin));
            tvExamHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamYouAnswerError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamYouAnswerRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamAnalyze.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tv_report_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamTagHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));


            tvExamCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_12));
            tvExamDoInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_12));

            if(ov_option!=null){
                ov_option.changeSkin(appConfig.isDayMode(), (int) getDimenSize(R.dimen.sp_13_skin));
            }
        }else if("middle".equals(scale)){
            tvExamType.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_14));
            tvExamTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_14));
            tvExamHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamYouAnswerError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamYouAnswerRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamAnalyze.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tv_report_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));
            tvExamTagHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_14));

            tvExamCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));
            tvExamDoInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_13_skin));

            if(ov_option!=null){
                ov_option.changeSkin(appConfig.isDayMode(), (int) getDimenSize(R.dimen.sp_14));
            }
        }else if("large".equals(scale)){
            tvExamType.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_16));
            tvExamTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimenSize(R.dimen.sp_16));
            tvExamHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamYouAnswerError.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamYouAnswerRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamAnalyzeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamAnalyze.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tv_report_error.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));
            tvExamTagHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_16));

            tvExamCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_15));
            tvExamDoInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenSize(R.dimen.sp_15));

            if(ov_option!=null){
                ov_option.changeSkin(appConfig.isDayMode(), (int) getDimenSize(R.dimen.sp_16));
            }
        }

    }

    /**
     * getDimension returns pixels, which is why sizes are applied with COMPLEX_UNIT_PX and why the
     * int casts elsewhere drop any fraction.
     */
    private float getDimenSize(int id){
        return getResources().getDimension(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initData.
        localBroadcastManager.unregisterReceiver(skinReceiver);
    }

    /**
     * 报错
     */
    @OnClick(R.id.tv_report_error)
    public void tv_report_error(View view) {
        // Passes this question's id under the "id" extra to the error-report activity.
        Intent intent = new Intent(getActivity(), ReportExamErrorActivity.class);
        intent.putExtra("id",exam.getExamQuestionId());
        launch(intent);
    }
}
