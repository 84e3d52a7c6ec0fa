/*
 * Runs one practice session over a list of exam questions in a ViewPager, either for a chapter
 * outline or for a paper depending on isPaper(). initDatas reads the intent extras, and the STATUS
 * value picks a loader. Each loader queries Exam rows from the local ORM database, or fetches them
 * over HTTP. It then hands the list to showExams, showExamsAt or showHistoryExams, which publish
 * it in the shared static Consts.EXAM_DATA, feed the adapter, move to a page and call
 * refreshFooter. Each page change saves the previous page's ExamRecord, plus a HistExamRecord tied
 * to the attempt time doExamTime, and finish() stores position, status and time in a DoExamInfo
 * row. onResume consumes static Consts flags set by other screens to jump, commit, switch to
 * analysis, redo or close.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.adapter.ExamPagerAdapter;
import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.domain.DoExamInfo;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.domain.HistExamRecord;
import com.draremex.android.draremex.domain.TrueExamWrap;
import com.draremex.android.draremex.domain.TrueExamWrapInfo;
import com.draremex.android.draremex.domain.TrueSubjectInfo;
import com.draremex.android.draremex.domain.UserDetailInfo;
import com.draremex.android.draremex.params.ExamParams;
import com.draremex.android.draremex.params.PaperParams;
import com.draremex.android.draremex.util.CollectionDao;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.android.draremex.util.UMUtils;
import com.draremex.android.draremex.util.ViewBitmapUtil;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.SQLStatement;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:做题_页面
 */
public class ExamDetailActivity extends BaseExamSkinActivity implements ViewPager.OnPageChangeListener {

    /**
     * Public intent-extra key; nothing in this class reads it.
     */
    public static String errorBrowserKey = "IS_ERROR_BROWSER";

    /**
     * Set by isAllAnswered to the index of the first question that is not short-answer and has no
     * selection; it is left unchanged when every question counts as answered.
     */
    int firstUnansweredPosition;
    /**
     * Shown whenever a loader ends with an empty list; isNoDownloadShown checks its visibility to
     * decide how the back and right-button clicks behave.
     */
    @Bind(R.id.include_no_download_view) View include_no_download_view;//无下载页面
    @Bind(R.id.ll_bottom_cut_lin) TextView ll_bottom_cut_lin;
    @Bind(R.id.ll_exam_bottom_box) LinearLayout llExamBottomBox;
    /**
     * addExam appends each chapter question here after stamping it with this screen's subject,
     * outline and category.
     */
    ArrayList<Exam> addedExams = new ArrayList<>();
    @Bind(R.id.ll_footer_commit_box) LinearLayout ll_footer_commit_box;
    @Bind(R.id.ll_footer_analyze_box) LinearLayout ll_footer_analyze_box;

    /**
     * 模块名称
     */
    private String subjectName;
    /**
     * 章节名称
     */
    private String title;
    /**
     * Taken from the HIST_EXAM extra; statuses 9 and 10 read its attempt time, position and status
     * without a null check, so those statuses need it present.
     */
    private DoExamInfo histExam;
    /**
     * Remaining paper time in seconds. It comes from a saved DoExamInfo paperTime divided by 1000,
     * or from adviseAnswerTime minutes times 60; for example 90 minutes gives 5400. saveRecord
     * copies it into every record, and finish copies it into the paper's DoExamInfo.
     */
    long paperTimeSeconds;
    private long historyExamId;
    /**
     * Supplies adviseAnswerTime when no saved paper time exists; read without a null check in
     * paper mode.
     */
    private TrueSubjectInfo.DataEntity paperData;

    private ExamPagerAdapter adapter;
    @Bind(R.id.vp_exam) ViewPager vpExam;
    @Bind(R.id.tv_sheet) TextView tvSheet;
    @Bind(R.id.tv_analyze) TextView tvAnalyze;
    @Bind(R.id.tv_next_exam) TextView tvNextExam;
    @Bind(R.id.tv_previous_exam) TextView tvPreviousExam;

    /**
     * Timestamp identifying one attempt. It is part of each ExamRecord key via
     * ExamUtils.buildExamKey, is added to HistExamRecord ids and ends the DoExamInfo id, so
     * changing it starts a separate set of records.
     */
    public static long doExamTime;

    /**
     * Page whose record is saved on the next page change or on finish; it is reset to 0 whenever
     * the question list is swapped.
     */
    int currentPosition = 0;

    /**
     * Copied from paperTimeSeconds in refreshFooter just before the timer is built from it.
     */
    private int countdownSeconds;

    private CountDownTimer countDownTimer;

    private LocalBroadcastManager broadcastManager;

    /**
     * Read from UPDATE_DATE; isUpdate, from IS_UPDATE, makes chapter mode fetch questions from the
     * server instead of the local table.
     */
    long updateDate;
    private boolean isUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showExamDetailAndRightImage();
        tb.setRightImageButton(R.drawable.more);
        tb.setTitle(spUtils.getCategoryName());
    }

    /**
     * Day skin uses the base class title and divider colours for the bottom bar and tints the
     * toolbar text. Night skin paints the bar with the night title-bar colour and leaves the
     * toolbar text alone. changeSkin calls this again after a skin switch.
     */
    @Override
    protected void initStyles() {
        super.initStyles();
        int titleColor;
        if (spUtils.isDaySkin()) {
            titleColor = getResources().getColor(R.color.title_text_color_skin);
            llExamBottomBox.setBackgroundColor(titleBarBgColor);
            ll_bottom_cut_lin.setBackgroundColor(cutLineColor);
            tb.setTextCorolor(titleColor);
        } else {
            titleColor = getResources().getColor(R.color.title_bar_bg_skin_night);
            llExamBottomBox.setBackgroundColor(titleColor);
            ll_bottom_cut_lin.setBackgroundColor(commonBgNightColor);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumed = true;

        // -1 means no jump was requested; resetting it to -1 makes the requested jump happen only
        // once.
        if (Consts.SELECT_PAGE != -1) {
            vpExam.setCurrentItem(Consts.SELECT_PAGE, true);
            Consts.SELECT_PAGE = -1;
        }

        // Cleared before startCommit so the commit is triggered a single time per request.
        if (Consts.COMMIT_ANSWER) {
            Consts.COMMIT_ANSWER = false;
            startCommit();
        }

        // Only one of the four branches below runs per resume. Error analysis switches to status 6
        // and keeps only questions whose record for this attempt is missing or not RIGHT.
        if (Consts.isShowErrorAnalyze) {//错题解析
            status = 6;
            adapter.setStatus(status);
            List<Exam> exams = loadExams();
            ArrayList<Exam> ret = new ArrayList<>();
            for (int i = 0, size = exams.size(); i < size; i++) {
                Exam exam = exams.get(i);
                // The record is looked up by the key built from the exam and doExamTime, so only
                // this attempt's answers decide which questions count as wrong.
                exam.setExamRecord(orm.queryById(ExamUtils.buildExamKey(exam, getActivity(),
                        doExamTime), ExamRecord.class));
                if (exam.getExamRecord() == null || (exam.getExamRecord() != null
                        && exam.getExamRecord().getStatus() != ExamRecord.ExamRecordStatus.RIGHT)) {
                    ret.add(exam);
                }
            }
            currentPosition = 0; // 当前页码属于换下的列表
            Consts.EXAM_DATA = ret;
            adapter.setOrm(orm);
            adapter.setExams(ret);
            vpExam.setCurrentItem(0);
            refreshFooter();
            Consts.isShowErrorAnalyze = false;
        } else if (Consts.isShowAllAnalyze) {//全部解析
            status = 6;
            adapter.setStatus(status);
            List<Exam> exams = loadExams();
            Consts.EXAM_DATA = exams;
            adapter.setExams(exams);
            vpExam.setCurrentItem(0);
            refreshFooter();
            Consts.isShowAllAnalyze = false;
        } else if (Consts.isRedo) {
            redoExam();
        } else if (Consts.isFinishCurrent) {
            // Marks this part's records valid (1) before closing; finish() then still saves
            // progress.
            Consts.isFinishCurrent = false;
            updateRecordValidity(1);
            finish();
        }
    }

    /**
     * Set on every resume and by startCommit. finish() saves the current page's record only while
     * this is true, and redoExam clears it.
     */
    private boolean resumed;
    /**
     * When not submitted, applyExamStatus writes status 1 if this is true and 0 otherwise.
     */
    boolean inProgress;
    /**
     * Validity written into each record by saveHistoryRecord; it stays 0 until startCommit sets it
     * to 1.
     */
    int validFlag = 0;
    /**
     * Set by markFinished; makes applyExamStatus store status 2 together with the score or counts.
     */
    private boolean submitted;

    /**
     * Sets the flags first so markFinished and any later saves see a committed attempt.
     */
    private void startCommit() {
        resumed = true;
        inProgress = true;
        validFlag = 1;
        markFinished();
    }

    @Override
    protected void markFinished() {
        // The base class's markFinished runs before submitted becomes true.
        super.markFinished();
        submitted = true;
    }


    /**
     * Refreshed by refreshCollected on each page shown; decides the label and icon of the
     * collection item in showMenu.
     */
    boolean collected;


    /**
     * Deletes only this attempt's records, matched on doExamTime. It then switches paper mode to
     * status 10 and chapter mode to status 9, marks the remaining records of the part valid,
     * reloads the questions and returns to page 0 with the committed flag cleared.
     */
    private void redoExam() {
        submitted = false;
        inProgress = true;
        if (isPaper()) {//真题模拟,删除记录
            status = 10;
            WhereBuilder whereBuilder = new WhereBuilder(ExamRecord.class);
            whereBuilder.where(
                    "categoryId=? and subjectId=? and paperId=? and uid=? and doExamTime=?",
                    new Object[] {
                            spUtils.getCategoryId(), subjectId, paperId, spUtils.getUid(), doExamTime});
            orm.delete(whereBuilder);
        } else {
            status = 9;
            WhereBuilder whereBuilder = new WhereBuilder(ExamRecord.class);
            whereBuilder.where(
                    "categoryId=? and subjectId=? and outlineId=? and uid=? and doExamTime=?",
                    new Object[] {
                            spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid(), doExamTime});
            orm.delete(whereBuilder);
        }
        resumed = false;
        Consts.isRedo = false;
        updateRecordValidity(1);
        adapter.setCommitted(false);
        Consts.EXAM_DATA = loadExams();
        adapter.setStatus(status);
        adapter.setExams(Consts.EXAM_DATA);
        vpExam.setCurrentItem(0);//跳转到第一题
        refreshFooter();
    }

    /**
     * Paper questions when isPaper() holds, otherwise outline questions; both are ordered by
     * createAt.
     */
    private List<Exam> loadExams() {
        return isPaper() ? queryPaperExams() : queryOutlineExams();
    }

    /**
     * 修改记录的有效性
     *
     * @param validFlag 有效性标记
     */
    void updateRecordValidity(int validFlag) {
        if (isPaper()) {
            QueryBuilder queryBuilder =
                    new QueryBuilder(ExamRecord.class);
            queryBuilder
                    .where("categoryId=? and subjectId=? and paperId=?  and uid=?",
                            new Integer[] {
                                    spUtils.getCategoryId(),
                                    subjectId, paperId, spUtils.getUid()});
            ArrayList<ExamRecord> result = orm.query(queryBuilder);
            int size = result.size();
            for (int i = 0; i < size; i++) {
                ExamRecord record = result.get(i);
                record.setIsValid(validFlag);
                orm.save(record);
            }
        } else {
            QueryBuilder queryBuilder =
                    new QueryBuilder(ExamRecord.class);
            queryBuilder
                    .where("categoryId=? and subjectId=? and outlineId=?  and uid=?",
                            new Integer[] {
                                    spUtils.getCategoryId(),
                                    subjectId, outlineId, spUtils.getUid()});
            ArrayList<ExamRecord> result = orm.query(queryBuilder);
            int size = result.size();
            ArrayList<HistExamRecord> hists = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                ExamRecord record = result.get(i);
                record.setIsValid(validFlag);
                HistExamRecord hist = record.convertHistoryExamRecord();
                hist.setCreateExamAt(doExamTime);
                hist.setId(hist.getId() + hist.getCreateExamAt());
                hists.add(hist);
            }
            orm.save(result);
            orm.save(hists);
        }
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Keeps up to 100 pages on each side alive, so question fragments and their state are kept
        // while the user moves between pages.
        vpExam.setOffscreenPageLimit(100);
        // The adapter is attached before the extras are read, so every loader below can hand it a
        // list.
        adapter = new ExamPagerAdapter(getSupportFragmentManager(),getActivity());
        adapter.setActivity(this);
        vpExam.setAdapter(adapter);
        adapter.setOrm(orm);

        isUpdate = getIntent().getBooleanExtra("IS_UPDATE", false);
        // STATUS picks the loader: 0 chapter, 1 paper, 4/5 wrong answers from a marked position,
        // 6/7 wrong answers from a saved position, 8 collected questions, 9/10 history. Any other
        // value loads nothing.
        status = getIntent().getIntExtra("STATUS", 0);
        // Numeric ids default to -1 when the extra is missing, and that -1 then goes into every
        // query.
        subjectId = getIntent().getIntExtra("SUBJECT_ID", -1);
        outlineId = getIntent().getIntExtra("OUTLINE_ID", -1);
        updateDate = getIntent().getLongExtra("UPDATE_DATE", -1L);
        historyExamId = getIntent().getLongExtra("HISTORY_EXAM_ID", -1L);
        title = getIntent().getStringExtra("TITLE");
        subjectName = getIntent().getStringExtra("SUBJECT_NAME");
        paperData = getIntent().getParcelableExtra("PAPER_DATA");
        histExam = getIntent().getParcelableExtra("HIST_EXAM");

        paperId = getIntent().getIntExtra("PAPER_ID", -1);
        adapter.setStatus(status);

        switch (status) {
            case 0:
                loadOutlineExams();
                break;
            case 1:
                loadPaperExams();
                break;
            case 4://从第一个错题开始
                openOutlineErrorsAtFirstError();
                break;
            case 5: //从第一个错题开始
                openPaperErrorsAtFirstError();
                break;
            case 6:
                openOutlineErrorsAfterRecord();
                break;
            case 7:
                openPaperErrorsAfterRecord();
                break;
            case 8:
                openCollectedExams();
                break;
            case 9:
                startHistoryExam();
                break;
            case 10:
                restoreHistoryExam();
                break;
            default:
                break;
        }

    }

    /**
     * Restores a paper attempt from histExam: the attempt time, the remaining time converted from
     * milliseconds (1800000 becomes 1800 seconds) and the last page. A stored status of 2 means it
     * was already submitted, so startCommit reapplies that state.
     */
    private void restoreHistoryExam() {
        List<Exam> exams = queryPaperExams();
        if (exams == null || exams.size() <= 0) {
            include_no_download_view.setVisibility(View.VISIBLE);
            tb.hiddenRightText();
        } else {
            Consts.EXAM_DATA = exams;
            doExamTime = histExam.getDoExamTime();
            paperTimeSeconds = histExam.getPaperTime() / 1000;
            adapter.setDoExamTime(doExamTime);
            adapter.setExams(exams);
            int lastId = histExam.getPos();
            vpExam.setCurrentItem(lastId);
            updateAnalyzeButton(lastId);
            refreshFooter();

            if (histExam.getStatus() == 2) {
                startCommit();
            }
        }
    }
    /**
     * Chapter history: outline questions are positioned and timed from histExam by
     * showHistoryExams.
     */
    private void startHistoryExam() {
        List<Exam> exams1 = queryOutlineExams();
        showHistoryExams(exams1);
    }

    /**
     * 加载收藏的考试
     */
    private void openCollectedExams() {
        int pos = spUtils.getCollectionPosition(spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid());
        QueryBuilder qb = new QueryBuilder(CollectionInfo.class);
        qb.appendOrderAscBy("id");
        qb.where(
                "categoryId=? and subjectId=? and partId=? and uid=?", new Object[] {
                        spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid()})
                .columns(new String[] {
                        "id"
                });
        ArrayList<CollectionInfo> collectionInfos = orm.query(qb);

        if (collectionInfos.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // 拼接成id字串
            for (int i = 0; i < collectionInfos.size(); i++) {
                sb.append(collectionInfos.get(i).getId());
                sb.append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
            LogUtils.logDebugWithObject("query exam record result:{}", sb.toString());
            String sql =
                    "select * from Exam where id in ("
                            + sb.toString() + ")";
            SQLStatement _exmaStat =
                    orm.createSQLStatement(sql, null);
            List<Exam> ret =
                    _exmaStat.query(orm.getReadableDatabase(), Exam.class);
            LogUtils.logDebugWithObject("query exam from exam result:{}", ret.size());
            // Next page after the saved one, clamped: with 5 questions a saved 2 gives 3, and a
            // saved 4 or more gives 4.
            int currentItem = pos >= ret.size() - 1 ? ret.size() - 1 : pos + 1;
            showExamsAt(ret, currentItem);
        } else {
            Consts.SHOW_REFRESH_COLLECTION = true;
            finish();
        }
    }

    /**
     * 顺序做题_通过记录_真题
     */

    private void openPaperErrorsAfterRecord() {
        int pos = spUtils.getPaperPosition(spUtils.getCategoryId(),subjectId, paperId, spUtils.getUid());
        QueryBuilder qb = new QueryBuilder(ExamRecord.class);
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        qb.where(
                "categoryId=? and subjectId=? and paperId=? and uid=? and isPaper=?  and isError like ?", new Object[] {
                        spUtils.getCategoryId(),
                        subjectId, paperId, spUtils.getUid(), 1, true}).columns(new String[] {
                "examId", "errorExam"
        });
        ArrayList<ExamRecord> records1 = orm.query(qb);
        // Filter isPaper=1 plus isError like true limits the list to wrong answers recorded in
        // paper mode.
        int lastIdTest = pos;
        if (records1.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < records1.size(); i++) {
                ExamRecord examRecord = records1.get(i);
                sb.append(examRecord.getExamId());
                sb.append(",");
                lastIdTest = examRecord.isErrorExamPosition() ? i : lastIdTest;
            }
            sb.delete(sb.length() - 1, sb.length());
            LogUtils.logDebugWithObject("query exam record result:{}", sb.toString());
            String sql =
                    "select * from Exam where id in ("
                            + sb.toString() + ")";
            SQLStatement _exmaStat =
                    orm.createSQLStatement(sql, null);
            List<Exam> ret =
                    _exmaStat.query(orm.getReadableDatabase(), Exam.class);
            LogUtils.logDebugWithObject("query exam from exam result:{}", ret.size());
            // E.g. last marked index 2 of 6 questions gives page 3; a marked index of 5 stays at
            // 5.
            int currentItem = lastIdTest >= ret.size() - 1 ? ret.size() - 1 : lastIdTest + 1;
            showExamsAt(ret, currentItem);
        }

    }
    /**
     * 顺序做题_通过记录_章节
     */

    private void openOutlineErrorsAfterRecord() {
        int pos = spUtils.getOutlinePosition(spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid());
        QueryBuilder qb = new QueryBuilder(ExamRecord.class);
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        qb.where(
                "categoryId=? and subjectId=? and outlineId=? and uid=? and isError like ?",
                new Object[] {
                        spUtils.getCategoryId(),
                        subjectId, outlineId, spUtils.getUid(), true})
                .columns(new String[] {
                        "examId", "errorExam"
                });
        ArrayList<ExamRecord> records1 = orm.query(qb);
        int lastIdTest = pos;
        if (records1.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < records1.size(); i++) {
                ExamRecord examRecord = records1.get(i);
                sb.append(examRecord.getExamId());
                sb.append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
            LogUtils.logDebugWithObject("query exam record result:{}", sb.toString());
            String sql =
                    "select * from Exam where id in ("
                            + sb.toString() + ")";
            SQLStatement _exmaStat =
                    orm.createSQLStatement(sql, null);
            List<Exam> ret =
                    _exmaStat.query(orm.getReadableDatabase(), Exam.class);
            LogUtils.logDebugWithObject("query exam from exam result:{}", ret.size());
            int currentItem = lastIdTest >= ret.size() - 1 ? ret.size() - 1 : lastIdTest + 1;
            showExamsAt(ret, currentItem);
        }
    }
    /**
     * Paper variant starting at the last record whose isErrorExamPosition is true, without the +1
     * used by the chapter variant. It falls back to 0 when none is marked, and the index is not
     * applied by showExamsAt in paper mode.
     */
    private void openPaperErrorsAtFirstError() {
        QueryBuilder qb = new QueryBuilder(ExamRecord.class);
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        qb.where(
                "categoryId=? and subjectId=? and paperId=? and uid=? and isPaper=?  and isError like ?", new Object[] {
                        spUtils.getCategoryId(),
                        subjectId, paperId, spUtils.getUid(), 1, true}).columns(new String[] {
                "examId", "errorExam"
        });
        ArrayList<ExamRecord> records1 = orm.query(qb);
        int lastIdTest = -1;
        if (records1.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < records1.size(); i++) {
                ExamRecord examRecord = records1.get(i);
                sb.append(examRecord.getExamId());
                sb.append(",");
                lastIdTest = examRecord.isErrorExamPosition() ? i : lastIdTest;
            }
            sb.delete(sb.length() - 1, sb.length());
            LogUtils.logDebugWithObject("query exam record result:{}", sb.toString());
            String sql =
                    "select * from Exam where id in ("
                            + sb.toString() + ")";
            SQLStatement _exmaStat =
                    orm.createSQLStatement(sql, null);
            List<Exam> ret =
                    _exmaStat.query(orm.getReadableDatabase(), Exam.class);
            LogUtils.logDebugWithObject("query exam from exam result:{}", ret.size());
            int currentItem = lastIdTest != -1 ? (lastIdTest >= ret.size() - 1 ? ret.size() - 1
                    : lastIdTest) : 0;
            showExamsAt(ret, currentItem);
        }
    }
    /**
     * 先做错题
     */

    private void openOutlineErrorsAtFirstError() {
        QueryBuilder qb = new QueryBuilder(ExamRecord.class);
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        qb.where(
                "categoryId=? and subjectId=? and outlineId=? and uid=? and isError like ?",
                new Object[] {
                        spUtils.getCategoryId(),
                        subjectId, outlineId, spUtils.getUid(), true})
                .columns(new String[] {
                        "examId", "errorExam"
                });
        ArrayList<ExamRecord> records1 = orm.query(qb);
        int lastIdTest = -1;
        if (records1.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < records1.size(); i++) {
                ExamRecord examRecord = records1.get(i);
                sb.append(examRecord.getExamId());
                sb.append(",");
                lastIdTest = examRecord.isErrorExamPosition() ? i : lastIdTest;
            }
            sb.delete(sb.length() - 1, sb.length());
            LogUtils.logDebugWithObject("query exam record result:{}", sb.toString());
            String sql =
                    "select * from Exam where id in ("
                            + sb.toString() + ")";
            SQLStatement _exmaStat =
                    orm.createSQLStatement(sql, null);
            List<Exam> ret =
                    _exmaStat.query(orm.getReadableDatabase(), Exam.class);
            LogUtils.logDebugWithObject("query exam from exam result:{}", ret.size());
            int currentItem = lastIdTest != -1 ? (lastIdTest >= ret.size() - 1 ? ret.size() - 1
                    : lastIdTest + 1) : 0;
            showExamsAt(ret, currentItem);
        }
    }

    /**
     * Uses locally stored paper questions when any exist; otherwise it requests them over HTTP,
     * and TrueExamCallback takes the response.
     */
    private void loadPaperExams() {
        List<Exam> exams = queryPaperExams();
        if (exams == null ||  exams.size() <= 0) {
            PaperParams paperParams =
                    new PaperParams(spUtils.getCategoryId(), subjectId, paperId);
            http.executeAsync(paperParams.setHttpListener(new TrueExamCallback(this,getErrorActivity())));
        } else {
            showExams(exams);
        }
    }

    /**
     * isUpdate forces a server request through ExamInfoCallback even when local questions exist.
     */
    private void loadOutlineExams() {
        if (isUpdate) {
            ExamParams examParams =
                    new ExamParams(String.valueOf(spUtils.getCategoryId()), String.valueOf(subjectId),
                            String.valueOf(outlineId));
            http.executeAsync(examParams.setHttpListener(new ExamInfoCallback(this,getErrorActivity())));
        } else {
            showExams(queryOutlineExams());
        }
    }

    /**
     * Stamps chapter metadata and isPaper 0 on a downloaded question before it is kept in
     * addedExams.
     */
    void addExam(Exam exam) {
        exam.setSubjectTitle(subjectName);
        exam.setSubjectId(subjectId);
        exam.setOutlineId(outlineId);
        exam.setSubjectTitle(subjectName);
        exam.setPartTitle(title);
        exam.setCategoryId(spUtils.getCategoryId());
        exam.setIsPaper(0);
        addedExams.add(exam);
    }

    /**
     * Copies paper metadata (category, title, score, sequence, scoring rules, paper name) from the
     * response wrapper onto one question and marks it isPaper 1.
     */
    final void fillPaperExam(TrueExamWrapInfo trueInfo, TrueExamWrap trueRepair, Exam exam) {
        exam.setPaperId(paperId);
        exam.setSubjectId(subjectId);
        exam.setPaperCategoryId(trueRepair.getPaperCategoryId());
        exam.setPaperTitle(trueRepair.getTitle());
        exam.setScore(trueRepair.getScore());
        exam.setSequence(trueRepair.getSequence());
        exam.setScoringRules(trueRepair.getScoringRules());
        exam.setOutlineId(outlineId);
        exam.setSubjectTitle(subjectName);
        exam.setPaperNameTitle(trueInfo.getData().getTitle());
        exam.setCategoryId(spUtils.getCategoryId());
        exam.setIsPaper(1);
    }

    /**
     * 查询真题模拟的题目列表
     *
     * @return Exam的list集合
     */
    private List<Exam> queryPaperExams() {
        QueryBuilder qb = new QueryBuilder(Exam.class);
        qb.where("categoryId=? and subjectId=? and paperId=?", new Integer[] {
                spUtils.getCategoryId(),
                subjectId, paperId});
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        return orm.query(qb);
    }

    /**
     * 查询章节练习的题目列表
     *
     * @return Exam的list集合
     */

    private List<Exam> queryOutlineExams() {
        QueryBuilder qb = new QueryBuilder(Exam.class);
        qb.where("categoryId=? and subjectId=? and outlineId=?", new Integer[] {

                spUtils.getCategoryId(), subjectId,
                outlineId});
        qb.appendOrderAscBy("createAt");//根据创建时间升序

        return orm.query(qb);
    }


    /**
     * Resumes from the newest DoExamInfo for this part, ordered by createAt descending. A status
     * of 0 continues at its saved page and attempt time. Any other status, or no row at all,
     * starts a new attempt at the current time and page 0. An empty list shows the no-download
     * view instead.
     */
    void showExams(List<Exam> exams) {
        int lastId = 0;
        if (exams != null && exams.size() > 0) {
            Consts.EXAM_DATA = exams;

            if (isPaper()) {
                QueryBuilder qb = new QueryBuilder(DoExamInfo.class);
                qb.appendOrderDescBy("createAt");
                qb.where("categoryId=? and subjectId=? and paperId=?",
                        new Integer[] {

                                spUtils.getCategoryId(), subjectId,
                                paperId});
                ArrayList<DoExamInfo> infos = orm.query(qb);
                if (infos != null && infos.size() > 0) {
                    DoExamInfo info = infos.get(0);
                    // The total paper score is taken from the saved row only while
                    // Consts.PAPER_SCORE is still 0.
                    if (Consts.PAPER_SCORE == 0) {
                        Consts.PAPER_SCORE = info.getTotulScore();
                    }
                    // 未交卷时继续上次的进度和剩余时间
                    if (info.getStatus() == 0) {
                        lastId = info.getPos();
                        doExamTime = info.getDoExamTime();
                        long time = info.getPaperTime();
                        // A saved time of 0 falls back to the suggested answer time; otherwise
                        // milliseconds become seconds, e.g. 2700000 becomes 2700.
                        if (time == 0) {
                            paperTimeSeconds = paperData.getAdviseAnswerTime() * 60;
                        } else {
                            paperTimeSeconds = time / 1000;
                        }
                    } else {
                        doExamTime = System.currentTimeMillis();
                        paperTimeSeconds = paperData.getAdviseAnswerTime() * 60;
                    }
                } else {
                    paperTimeSeconds = paperData.getAdviseAnswerTime() * 60;
                    doExamTime = System.currentTimeMillis();
                }
            } else {
                QueryBuilder qb = new QueryBuilder(DoExamInfo.class);
                qb.appendOrderDescBy("createAt");
                qb.where("categoryId=? and subjectId=? and partId=?",
                        new Integer[] {
                                spUtils.getCategoryId(), subjectId,
                                outlineId});
                ArrayList<DoExamInfo> infos1 = orm.query(qb);
                if (infos1 != null && infos1.size() > 0) {
                    DoExamInfo info = infos1.get(0);
                    if (info.getStatus() == 0) {
                        lastId = info.getPos();
                        doExamTime = info.getDoExamTime();
                    } else {
                        doExamTime = System.currentTimeMillis();
                    }
                } else {
                    doExamTime = System.currentTimeMillis();
                }
            }

            // The attempt time is passed to the adapter before the list.
            adapter.setDoExamTime(doExamTime);
            adapter.setExams(exams);
            vpExam.setCurrentItem(lastId);
            updateAnalyzeButton(lastId);
            refreshCollected(lastId);
            refreshFooter();

            // An attempt already marked submitted in this instance has its committed state
            // reapplied after the list is reset.
            if (submitted) {
                startCommit();
            }
        } else {
            include_no_download_view.setVisibility(View.VISIBLE);
            tb.hiddenRightText();
        }
    }

    /**
     * 展示历史记录
     */
    private void showHistoryExams(List<Exam> exams) {
        int lastPosition = 0;
        if (exams != null && exams.size() > 0) {
            Consts.EXAM_DATA = exams;

            doExamTime = histExam.getDoExamTime();

            adapter.setDoExamTime(doExamTime);
            adapter.setExams(exams);
            lastPosition = histExam.getPos();
            vpExam.setCurrentItem(lastPosition);
            updateAnalyzeButton(lastPosition);

            refreshFooter();

            if (histExam.getStatus() == 2) {
                startCommit();
            }
        } else {
            include_no_download_view.setVisibility(View.VISIBLE);
            tb.hiddenRightText();
        }
    }

    /**
     * Replaces the list and resets currentPosition to 0. In paper mode the pager, analyze button
     * and collection flag are left as they were, and only the footer is refreshed.
     */
    private void showExamsAt(List<Exam> exams, int currentItem) {
        if (exams != null && exams.size() > 0) {
            currentPosition = 0; // 当前页码属于换下的列表
            Consts.EXAM_DATA = exams;
            adapter.setExams(exams);
            boolean cp = isPaper();
            if (!cp) {
                vpExam.setCurrentItem(currentItem);
                updateAnalyzeButton(currentItem);
                refreshCollected(currentItem);
            }
            refreshFooter();
        } else {

            include_no_download_view.setVisibility(View.VISIBLE);
            tb.hiddenRightText();
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        vpExam.setOnPageChangeListener(this);
        // Captures the page already selected before the listener existed, so the first
        // onPageSelected saves the right question.
        currentPosition = vpExam.getCurrentItem(); // 已打开在某一题时，监听器注册之前的页码
    }


    /**
     * Opens the answer sheet with the current status; on return, onResume consumes any Consts
     * flags set meanwhile, such as SELECT_PAGE or COMMIT_ANSWER.
     */
    @OnClick(R.id.tv_sheet)
    public void tv_sheet(View v) {
        UMUtils.onEvent("\u505a\u9898_\u7b54\u9898\u5361");
        Intent intent = new Intent(getActivity(), AnswerSheetActivity.class);
        intent.putExtra("STATUS", status);
        toActivity(intent);
        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
    }

    /**
     * When every question counts as answered, this commits, stops the countdown and saves the
     * current page's record. Otherwise it asks for confirmation first.
     */
    @OnClick(R.id.ll_footer_commit_box)
    public void tv_footer_commit(View view) {
        UMUtils.onEvent("\u771f\u9898\u7ec3\u4e60_\u4ea4\u5377");
        if (isAllAnswered()) {
            markFinished();
            cancelCountdown();
            saveRecord(currentPosition);
            LogUtils.logDebug("show report exam activity");
        } else {
            showCommitDialog();
            LogUtils.logDebugWithObject("show report exam activity:{},last", currentPosition);
        }
    }

    @OnClick(R.id.tv_analyze)
    public void tv_analyze(View view) {
        UMUtils.onEvent("\u7ae0\u8282\u7ec3\u4e60\u505a\u9898_\u89e3\u6790");
        analyzeCurrent();
    }

    /**
     * Works only when the current question has a record and a selection. The fragment's
     * computeResult runs before saveRecord so the stored record includes the computed result.
     */
    private void analyzeCurrent() {
        Exam exam = Consts.EXAM_DATA.get(currentPosition);
        if (exam.getExamRecord()!=null && exam.isSelect()) {

            adapter.getCurrentFragment().computeResult();
            saveRecord(currentPosition);
        }
    }

    public void setAnalyzeEnabled(boolean enabled) {
        tvAnalyze.setEnabled(enabled);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Order matters: the record of the page being left (currentPosition) is saved before
     * currentPosition moves, so going from 3 to 4 saves 3.
     */
    @Override
    public void onPageSelected(int position) {
        updateAnalyzeButton(position);

        if (position == 0) {
            tvPreviousExam.setEnabled(false);
        } else {
            tvPreviousExam.setEnabled(true);
        }

        if (position == Consts.EXAM_DATA.size() - 1) {
            tvNextExam.setEnabled(false);
        } else {
            tvNextExam.setEnabled(true);
        }

        refreshCollected(position);

        saveRecord(currentPosition);
        currentPosition = position;
    }

    /**
     * Reads the collection row by question id; a missing row or one not marked as collected counts
     * as not collected.
     */
    private void refreshCollected(int position) {
        Exam exam = Consts.EXAM_DATA.get(position);
        CollectionInfo collection = CollectionDao.findCollectionById(orm, exam.getId());

        if (collection != null && collection.isCollection()) {
            collected = true;
        } else {
            collected = false;
        }
    }

    /**
     * Checked in order. Short-answer questions always allow analysis. A record whose status is
     * anything but NOT_SHOW_ANALYZE disables it. Otherwise a selection enables it, and no
     * selection disables it.
     */
    private void updateAnalyzeButton(int position) {
        if (ExamUtils.isShortAnswer(Consts.EXAM_DATA.get(position).getQuestionTypeName())) {
            setAnalyzeEnabled(true);
        } else if (Consts.EXAM_DATA.get(position).getExamRecord() != null
                && Consts.EXAM_DATA.get(position).getExamRecord().getStatus() != ExamRecord.ExamRecordStatus.NOT_SHOW_ANALYZE) {
            setAnalyzeEnabled(false);
        } else if (Consts.EXAM_DATA.get(position).isSelect()) {
            setAnalyzeEnabled(true);
        } else {
            setAnalyzeEnabled(false);
        }
    }

    /**
     * saveRecord 更新做题记录
     */
    final void saveRecord(int index) {
        if(Consts.EXAM_DATA != null && Consts.EXAM_DATA.size() > 0){
            ExamRecord result = Consts.EXAM_DATA.get(index).getExamRecord();
            if (result != null) {
                ExamRecord record = orm.queryById(result.getId(), ExamRecord.class);
                if (record != null) {
                    if(result.isError()){
                        record.setError(true);
                    }
                    // saveHistoryRecord then sets isValid to validFlag before orm.save, so the
                    // stored row ends with validFlag.
                    record.setIsValid(result.getIsValid());
                    record.setStatus(result.getStatus());
                    record.setUserChoiceOption(result.getUserChoiceOption());

                    markErrorRecord(record);

                    record.setTime(paperTimeSeconds);

                    saveHistoryRecord(record);
                    orm.save(record);
                } else {
                    result.setTime(paperTimeSeconds);
                    markErrorRecord(result);
                    saveHistoryRecord(result);
                    orm.save(result);
                }
            }
        }
    }

    /**
     * The history row id combines the record id with doExamTime, giving one history row per
     * question per attempt; it also writes validFlag onto the passed record.
     */
    private void saveHistoryRecord(ExamRecord record) {
        record.setIsValid(validFlag);
        HistExamRecord hist = record.convertHistoryExamRecord();
        hist.setId(record.getId() + doExamTime);
        orm.save(hist);
    }

    /**
     * Only statuses 4 and 5 (the modes that start at a marked position) set errorExam to 1.
     */
    private void markErrorRecord(ExamRecord record) {
        if (status == 5 || status == 4) {
            record.setErrorExam(1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tv_previous_exam)
    public void tv_previous_exam(View view) {
        UMUtils.onEvent("\u4e0a\u4e00\u9898");
        int lastId = vpExam.getCurrentItem();
        // Page 0 has nothing before it, so the click is ignored.
        if (lastId <= 0) {//第一条记录时,不可点击;恢复之前位置
            return;
        } else {
            vpExam.setCurrentItem(lastId - 1);
        }
    }

    @OnClick(R.id.tv_next_exam)
    public void tv_next_exam(View view) {
        UMUtils.onEvent("\u4e0b\u4e00\u9898");
        int currentItem = vpExam.getCurrentItem();
        // Advances while the current index is below the list size.
        if (currentItem < Consts.EXAM_DATA.size()) {
            vpExam.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * Before closing, it stores the collection position in status 8 and saves the current record
     * if resumed is set. It then upserts a DoExamInfo whose lookup id concatenates category,
     * subject, paper or outline, user and attempt time; e.g. 3, 12, 45, 7 and 1000 give
     * "3124571000". super.finish() runs last so every save happens first.
     */
    @Override
    public void finish() {
        if (status == 8) {
            spUtils.saveCollectionPosition(spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid(), currentPosition);
        }
        if (resumed) {
            saveRecord(currentPosition);
        }
        // 保存做题进度
        if (isPaper()) {
            String oldId =
                    spUtils.getCategoryId() + ""
                            + subjectId + paperId
                            + spUtils.getUid() + doExamTime;
            DoExamInfo doExamInfo = orm.queryById(oldId, DoExamInfo.class);
            if (doExamInfo != null) {
                doExamInfo.setPos(currentPosition);
                applyExamStatus(doExamInfo);
                // Only the paper branch stores the remaining time; the chapter branch keeps
                // position and status only.
                doExamInfo.setPaperTime(paperTimeSeconds);
            } else {
                doExamInfo = new DoExamInfo();
                doExamInfo.setPaperTime(paperTimeSeconds);
                doExamInfo.setUid(spUtils.getUid());
                doExamInfo.setCategoryId(spUtils.getCategoryId());
                doExamInfo.setSubjectId(subjectId);
                doExamInfo.setPartId(outlineId);
                doExamInfo.setPaperId(paperId);
                doExamInfo.setSubjectTitle(subjectName);
                doExamInfo.setPartTitle(title);
                doExamInfo.setPaper(isPaper());
                doExamInfo.genId(doExamTime);
                applyExamStatus(doExamInfo);
                doExamInfo.setDoExamTime(doExamTime);
                doExamInfo.setPos(currentPosition);
            }
            orm.save(doExamInfo);
        } else {
            String oldId =
                    spUtils.getCategoryId() + ""
                            + subjectId + outlineId
                            + spUtils.getUid() + doExamTime;
            DoExamInfo doExamInfo = orm.queryById(oldId, DoExamInfo.class);
            if (doExamInfo != null) {
                doExamInfo.setPos(currentPosition);
                applyExamStatus(doExamInfo);
            } else {
                doExamInfo = new DoExamInfo();
                doExamInfo.setUid(spUtils.getUid());
                doExamInfo.setCategoryId(spUtils.getCategoryId());
                doExamInfo.setSubjectId(subjectId);
                doExamInfo.setPartId(outlineId);
                doExamInfo.setPaperId(paperId);
                doExamInfo.setSubjectTitle(subjectName);
                doExamInfo.setPartTitle(title);
                doExamInfo.setPaper(isPaper());
                doExamInfo.genId(doExamTime);
                applyExamStatus(doExamInfo);
                doExamInfo.setDoExamTime(doExamTime);
                doExamInfo.setPos(currentPosition);
            }
            orm.save(doExamInfo);
        }
        super.finish();
    }


    /**
     * Sets status 2 when submitted, or otherwise 1 if inProgress and 0 if not. A submitted paper
     * stores Consts.EXAM_MY_SCORE, and a submitted chapter stores question and right-answer counts
     * from Consts. A paper whose score is 0 also gets PAPER_SCORE as its total.
     */
    private void applyExamStatus(DoExamInfo doExamInfo) {
        if (submitted) {
            doExamInfo.setStatus(2);
            if (isPaper()) {
                //已做
                if (doExamInfo.getScore() == 0) {
                    doExamInfo.setTotulScore((int) Consts.PAPER_SCORE);
                }
                doExamInfo.setScore((int) Consts.EXAM_MY_SCORE);
            } else {
                doExamInfo.setTotulExamCount(Consts.EXAM_COUNT);
                doExamInfo.setRightExamCount(Consts.RIGHT_COUNT);
            }
        } else {
            doExamInfo.setStatus(inProgress ? 1 : 0);
        }
        //总得分为0时设置总分
        if (isPaper() && doExamInfo.getScore() == 0) {
            doExamInfo.setTotulScore((int) Consts.PAPER_SCORE);
        }
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        // Ignored while the no-download view is shown. Unlike the footer button, it does not stop
        // the countdown or save the current record.
        if (!isNoDownloadShown()) {
            UMUtils.onEvent("\u7ae0\u8282\u7ec3\u4e60\u505a\u9898_\u4ea4\u5377");
            if (isAllAnswered()) {
                markFinished();
                LogUtils.logDebug("show report exam activity");
            } else {
                showCommitDialog();
                LogUtils.logDebugWithObject("show report exam activity:{},last", currentPosition);
            }
        }
    }

    private boolean isNoDownloadShown() {
        return include_no_download_view.getVisibility() == View.VISIBLE;
    }

    /**
     * Short-answer questions never block; any other question without a selection does. An empty
     * list returns true.
     */
    private boolean isAllAnswered() {
        boolean result = true;
        for (int i = 0, size = Consts.EXAM_DATA.size(); i < size; i++) {
            if (!ExamUtils.isShortAnswer(Consts.EXAM_DATA.get(i).getQuestionTypeName())
                    && !Consts.EXAM_DATA.get(i).isSelect()) {
                result = false;
                firstUnansweredPosition = i;
                break;
            }
        }
        return result;
    }

    AlertDialog dialog;

    /**
     * Non-cancelable, so only its two buttons close it; the dialog field always holds the most
     * recently shown dialog.
     */
    private void showCommitDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_commit_answer, null);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new CancelCommitClickListener(this));
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new ConfirmCommitClickListener(this));
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false).show();
    }

    /**
     * Offered on back in statuses 0 and 1; the cancel and confirm buttons map to continue and
     * restart listeners, and it can be dismissed by back.
     */
    private void showSaveHistoryDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_save_exam_history_dialog, null);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new NextContinueClickListener(this));
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new NextRestartClickListener(this));
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(true).show();
    }

    /**
     * Shows a message with the confirm button only and cannot be dismissed any other way.
     */
    final void showAutoCommitDialog() {
        View view = View.inflate(getActivity(), R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_dialog_message)).setText(R.string.exam_auto_commit_hint);
        view.findViewById(R.id.tv_dialog_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new AutoCommitClickListener(this));
        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false).show();
    }

    /**
     * Analysis modes hide the analyze footer and the toolbar text. Papers show the commit footer,
     * hide the analyze footer and start a countdown only when time remains. Chapters show the part
     * title and the analyze footer.
     */
    private void refreshFooter() {
        if (isAnalyzeMode()) {
            ll_footer_analyze_box.setVisibility(View.GONE);
        } else {
            ll_footer_analyze_box.setVisibility(View.VISIBLE);
        }

        if (isAnalyzeMode() || isPaper()) {
            tb.hiddenRightText();
        } else {
            tb.showRightImageButton();
        }

        if (isPaper()) {
            // Each call restarts the timer from the current paperTimeSeconds.
            countdownSeconds = (int) paperTimeSeconds;
            ll_footer_commit_box.setVisibility(View.VISIBLE);
            ll_footer_analyze_box.setVisibility(View.GONE);

            if (isAnalyzeMode()) {
                if (Consts.isShowAllAnalyze) {
                    tb.setTitle(R.string.all_exam_analyze);
                } else {
                    tb.setTitle(R.string.error_exam_analyze);
                }
                ll_footer_commit_box.setVisibility(View.GONE);
            } else if (paperTimeSeconds > 0) { // 限时做真题时才倒计时
                startCountdown();
                ll_footer_commit_box.setVisibility(View.VISIBLE);
            }
        } else {
            tb.setTitle(title);
            ll_footer_analyze_box.setVisibility(View.VISIBLE);
            ll_footer_commit_box.setVisibility(View.GONE);
        }
    }

    /**
     * Statuses 2, 3 and 8 count as analysis modes.
     */
    private boolean isAnalyzeMode() {
        return status == 2 || status == 3 || status == 8;
    }

    /**
     * Cancels any running timer first so two never tick at once; seconds become milliseconds, e.g.
     * 5400 gives 5400000 with a 1000 ms tick.
     */
    private void startCountdown() {
        cancelCountdown();
        ExamCountDownTimer examCountDownTimer =
                new ExamCountDownTimer(this,countdownSeconds * 1000, 1000);
        countDownTimer = examCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it cannot fire after the screen is gone.
        cancelCountdown();
    }

    final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through the toolbar back logic and reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftImageClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLeftImageClick() {
        UMUtils.onEvent("\u505a\u9898_\u8fd4\u56de");
        // With no questions loaded it falls back to the base behaviour. Statuses 0 and 1 ask about
        // saving; status 6 first saves the page that openOutlineErrorsAfterRecord resumes from.
        if (isNoDownloadShown()) {
            super.onLeftImageClick();
        } else {
            switch (status) {
                case 0:
                case 1:
                    showSaveHistoryDialog();
                    break;
                case 6:
                    spUtils.saveOutlinePosition(spUtils.getCategoryId(), subjectId, outlineId, spUtils.getUid(), currentPosition);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onRightImageClick() {
        super.onRightImageClick();
        showMenu();
    }

    /**
     * Builds the options popup (collect, share, font size, day and night) and anchors it under the
     * toolbar. The x offset of toolbar width minus popup width lines up the right edges.
     */
    private void showMenu() {
        View view = View.inflate(getActivity(), R.layout.menu_exam, null);
        //popu窗口的宽度
        int width = getResources().getDimensionPixelOffset(R.dimen.d130);
        PopupWindow popupWindow = new PopupWindow(view, width,
                getResources().getDimensionPixelOffset(R.dimen.d180), true);
        // Setting a background drawable together with outside-touchable lets PopupWindow close on
        // touches outside it, which older platform versions need.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        TextView tvCollection = (TextView) view.findViewById(R.id.tv_collection);
        tvCollection.setOnClickListener(new CollectionClickListener(this,popupWindow, tvCollection));
        TextView tvShare = (TextView) view.findViewById(R.id.tv_share);
        tvShare.setOnClickListener(new DismissAndGoClickListener(this,popupWindow));
        TextView tvSmall = (TextView) view.findViewById(R.id.tv_small);
        TextView tvMiddle = (TextView) view.findViewById(R.id.tv_middle);
        TextView tvLarge = (TextView) view.findViewById(R.id.tv_large);
        boolean isDay = spUtils.isDaySkin();
        tvSmall.setOnClickListener(new SmallFontClickListener(this, popupWindow, tvSmall, tvMiddle, tvLarge, isDay));
        tvMiddle.setOnClickListener(new MiddleFontClickListener(this, popupWindow, tvMiddle, tvSmall, tvLarge, isDay));
        tvLarge.setOnClickListener(new LargeFontClickListener(this, popupWindow, tvLarge, tvMiddle, tvSmall, isDay));
        TextView tvDay = (TextView) view.findViewById(R.id.tv_day);
        TextView tvNight = (TextView) view.findViewById(R.id.tv_night);
        tvDay.setOnClickListener(new EnableOptionClickListener(this,popupWindow));
        tvNight.setOnClickListener(new DisableOptionClickListener(this,popupWindow));

        if (spUtils.isDaySkin()) {
            tvCollection.setTextColor(titleBarBgColor);
            tvShare.setTextColor(titleBarBgColor);
            tvDay.setTextColor(getResources().getColor(R.color.c1db1f8_skin));
            tvNight.setTextColor(getResources().getColor(R.color.title_bar_bg_skin));
            Drawable left;
            if (collected) {
                left = getResources().getDrawable(R.drawable.collection_exam_click);
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                tvCollection.setText(R.string.cancel_collection);
            } else {
                left = getResources().getDrawable(R.drawable.exam_day_collection);
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                tvCollection.setText(R.string.collection_this_exam);
            }
            left = getResources().getDrawable(R.drawable.share_exam);
            tvShare.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);

            left = getResources().getDrawable(R.drawable.exam_day_click);
            tvDay.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);

            left = getResources().getDrawable(R.drawable.exam_night);
            tvNight.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            tvCollection.setTextColor(titleTextNightColor);
            tvShare.setTextColor(titleTextNightColor);
            tvDay.setTextColor(titleTextNightColor);
            tvNight.setTextColor(getResources().getColor(R.color.c056fa2));
            Drawable left;
            left = getResources().getDrawable(R.drawable.share_exam_night);
            tvShare.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);

            left = getResources().getDrawable(R.drawable.exam_day);
            tvDay.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);

            left = getResources().getDrawable(R.drawable.exam_night_click);
            tvNight.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            if (collected) {
                left = getResources().getDrawable(R.drawable.collection_exam_click_night);
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                tvCollection.setText(R.string.cancel_collection);
            } else {
                tvCollection.setText(R.string.collection_this_exam);
                left = getResources().getDrawable(R.drawable.collection_exam);
                tvCollection.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            }
        }

        // Highlights the saved font size; any other stored value leaves none highlighted.
        String fontSize = spUtils.getFontSize();
        if ("small".equals(fontSize)) {
            selectFontSize(tvSmall, tvMiddle, tvLarge, isDay);
        } else if ("middle".equals(fontSize)) {
            selectFontSize(tvMiddle, tvSmall, tvLarge, isDay);
        } else if ("large".equals(fontSize)) {
            selectFontSize(tvLarge, tvMiddle, tvSmall, isDay);
        }
        //从最右侧移动width 的距离
        popupWindow.showAsDropDown(tb, tb.getWidth() - width, 0);
    }

    /**
     * Reloads the collected list only in status 8, where the list depends on the collection rows.
     */
    final void reopenCollection() {
        if (status == 8) {
            openCollectedExams();
        }
    }

    /**
     * Colours the first view as selected and the other two as plain. It also calls changeSkin with
     * the current skin, which rebroadcasts it and restyles without switching skin.
     */
    final void selectFontSize(TextView normal, TextView textView1, TextView textView2, boolean isDay) {
        changeSkin(spUtils.isDaySkin());
        if (isDay) {
            normal.setTextColor(getResources().getColor(R.color.c1db1f8_skin));
            textView1.setTextColor(getResources().getColor(R.color.white_skin));
            textView2.setTextColor(getResources().getColor(R.color.white_skin));
        } else {
            normal.setTextColor(getResources().getColor(R.color.c034e72));
            textView1.setTextColor(getResources().getColor(R.color.c4f585d));
            textView2.setTextColor(getResources().getColor(R.color.c4f585d));
        }
    }

    /**
     * Persists the skin, tells local receivers via ACTION_CHANGE_SKIN with the boolean in "data",
     * and restyles this screen.
     */
    void changeSkin(boolean isDay) {
        spUtils.setDaySkin(isDay);

        Intent intent = new Intent("ACTION_CHANGE_SKIN");
        intent.putExtra("data", isDay);
        broadcastManager.sendBroadcast(intent);

        initStyles();
    }

    public void onExamChanged() {

    }

    @Override
    protected boolean isChangeSkin() {
        return true;
    }

    @Override
    protected String getShareHint() {
        return getResources().getString(R.string.share_hint);
    }

    @Override
    protected String getShareContent() {
        // Question number is 1-based, so page 4 gives "5." followed by the title.
        Exam exam = Consts.EXAM_DATA.get(currentPosition);
        return (currentPosition + 1) + "." + exam.getTitle();
    }

    @Override
    public void onWeixinShareClick() {
        super.onWeixinShareClick();
        // Each share handler passes its own fixed code to the base class share().
        share(852);
    }

    @Override
    public void onSinaShareClick() {
        super.onSinaShareClick();
        share(963);
    }

    @Override
    public void onWeixinCircleShareClick() {
        super.onWeixinCircleShareClick();
        share(896);
    }

    @Override
    public void onQqShareClick() {
        super.onQqShareClick();
        share(563);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected Bitmap getShareBitmap() {
        // Renders a share card showing the nickname, or the stored user name when the nickname is
        // empty. With no user detail the layout's own text stays.
        UserDetailInfo.DataEntity user = spUtils.getUserDetail();

        View view = getLayoutInflater().inflate(R.layout.item_share_exam, null);

        TextView tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        if (user != null) {
            if (TextUtils.isEmpty(user.getNickName())) {
                tv_nickname.setText(spUtils.getUserName());
            } else {
                tv_nickname.setText(user.getNickName());
            }
        }

        return ViewBitmapUtil.createBitmap(view);
    }
}
