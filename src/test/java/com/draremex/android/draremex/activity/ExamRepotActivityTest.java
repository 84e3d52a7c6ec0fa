/*
 * Robolectric tests of the practice report opened after a chapter is handed in. The first question
 * is answered right, the second wrong and the third not at all. The tests check the report's
 * figures, the one upload of the answers to the fake server, and closing the report. They also
 * cover redo, error and full analysis, and sharing the result. The helpers build this state in a
 * fixed order: answered opens the chapter and answers, commit submits through the answer sheet,
 * and submit combines both. Tests then read the report with next and resume the exam screen to see
 * what the report asked of it.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.coursehub.api.CourseHubServer;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.orm.db.assit.QueryBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** The report after a chapter is submitted (first question right, second wrong, third unanswered). */
@RunWith(RobolectricTestRunner.class)
public class ExamRepotActivityTest extends AppTest {

    @Test
    public void countsTheAnswersUploadsThemAndTheHeaderFollows() throws Exception {
        HomeActivity home = home();
        // The server's record count is taken before submitting, so the wait below can expect
        // exactly one new upload.
        final int uploads = server.examRecords().size();
        ActivityController<ExamDetailActivity> detail = submit(home);
        ExamRepotActivity report = next(detail.get(), ExamRepotActivity.class);

        // One right of three: 1 divided by 3 is shown as 33.0%, and the unanswered question counts
        // in the total.
        assertEquals("1", report.tvHeaderScore.getText().toString());
        assertEquals("共3题", report.tv_header_answer_score_info.getText().toString());
        assertEquals("我的正确率33.0%", report.tvHeaderRightRate.getText().toString());
        // The upload runs in the background, so the test polls until the server holds one more
        // record.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.examRecords().size() == uploads + 1;
            }
        });
        // The new record sits at index uploads. It holds two answers, right then wrong, because
        // the unanswered third question is not sent.
        CourseHubServer.PracticeRecord record = server.examRecords().get(uploads);
        assertEquals(90111, record.sectionId);
        assertEquals(2, record.answers.size());
        assertTrue(record.answers.get(0).correct);
        assertFalse(record.answers.get(1).correct);
        // the answer sheet drawn again neither counts nor uploads its answers again
        GridView sheet = (GridView) report.llExamSheetTagBox.findViewById(Consts.EXAM_DATA.size());
        ((BaseAdapter) sheet.getAdapter()).notifyDataSetChanged();
        // Settling lets the redraw finish; the record count checked at the end proves no second
        // upload was made.
        settle();

        // closing the report ends the practice; a pull on the exam tab shows the server's new figures
        report.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(report.isFinishing());
        detail.resume();
        assertTrue(detail.get().isFinishing());
        View tab = home.getSupportFragmentManager().findFragmentByTag("题库").getView();
        final TextView count = (TextView) tab.findViewById(R.id.tv_header_answer_exam_count);
        // Clearing the count lets the wait detect when the pull-to-refresh has filled it again.
        count.setText("");
        pullDown(tab.findViewById(R.id.refresh_view));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count.getText().length() > 0;
            }
        });
        // The tab counts only answered questions: 2 done with 1 right gives 50.00%, unlike the
        // report's 33.0% over 3.
        assertEquals("已做2题", count.getText().toString());
        assertEquals("正确率50.00%", text(tab, R.id.tv_header_right_rate));
        assertEquals(uploads + 1, server.examRecords().size());
    }

    @Test
    public void redoStartsTheChapterAgainWithoutItsAnswers() throws Exception {
        ActivityController<ExamDetailActivity> detail = submit(home());
        ExamRepotActivity report = next(detail.get(), ExamRepotActivity.class);

        clickAndSettle(report.tvReDo);
        assertTrue(report.isFinishing());
        detail.resume();
        settle();
        assertEquals(0, detail.get().vpExam.getCurrentItem());
        assertNull(Consts.EXAM_DATA.get(0).getExamRecord());
        assertEquals(0, detail.get().orm.query(new QueryBuilder<ExamRecord>(ExamRecord.class)
                .where("doExamTime=?", ExamDetailActivity.doExamTime)).size());
        choose(detail.get(), 1);
        assertTrue(detail.get().tvAnalyze.isEnabled());
    }

    @Test
    public void errorAnalysisShowsTheMissedQuestionsAndAllAnalysisShowsEvery() throws Exception {
        ActivityController<ExamDetailActivity> detail = submit(home());
        ExamRepotActivity report = next(detail.get(), ExamRepotActivity.class);

        clickAndSettle(report.tvErrorExamAnalyze);
        detail.resume();
        settle();
        assertEquals(2, Consts.EXAM_DATA.size());
        View page = page(detail.get());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_analyze_box).getVisibility());
        assertEquals("回答错误", text(page, R.id.tv_exam_hint));
        assertEquals("C", text(page, R.id.tv_exam_you_answer_error));

        report = next(commit(detail), ExamRepotActivity.class);
        clickAndSettle(report.tvAllAnalyze);
        detail.resume();
        settle();
        assertEquals(3, Consts.EXAM_DATA.size());
        assertEquals("回答正确", text(page(detail.get()), R.id.tv_exam_hint));
    }

    @Test
    public void errorAnalysisAfterCommittingOnTheLastQuestionOpensAtTheFirstMissed() throws Exception {
        ActivityController<ExamDetailActivity> detail = answered(home());
        clickAndSettle(detail.get().tvNextExam);
        ExamRepotActivity report = next(commit(detail), ExamRepotActivity.class);

        clickAndSettle(report.tvErrorExamAnalyze);
        detail.resume();
        settle();
        assertEquals(2, Consts.EXAM_DATA.size());
        assertEquals(0, detail.get().vpExam.getCurrentItem());
        assertEquals("回答错误", text(page(detail.get()), R.id.tv_exam_hint));
    }

    @Test
    public void sharesTheResultWithTheBasesShare() throws Exception {
        ActivityController<ExamDetailActivity> detail = submit(home());
        ExamRepotActivity report = next(detail.get(), ExamRepotActivity.class);

        // The title bar's right image opens the platform dialog; item 3 is the last platform,
        // which goes to the QQ handler.
        clickAndSettle(report.findViewById(R.id._iv_right_image));
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        platforms.performItemClick(platforms.getChildAt(3), 3, 3);
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text names the section and the number of right answers, here 1.
        assertEquals("我在1Z101011 利息的计算中做对了1道题", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
        // the picture in the app's cache reaches the other app through the app's provider
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // Decoding through the content resolver proves the cached PNG is readable by URI, not only
        // by file path.
        assertNotNull(BitmapFactory.decodeStream(report.getContentResolver().openInputStream(picture)));
    }

    private static HomeActivity home() throws Exception {
        // The user is logged in before HomeActivity launches.
        loggedIn();
        return launch(HomeActivity.class);
    }

    /** Opens the first section, answers the first question right (with its analysis), the second wrong, commits. */
    private static ActivityController<ExamDetailActivity> submit(HomeActivity home) throws Exception {
        // The exam screen's controller is returned, not the screen, so tests can resume it after
        // the report acts.
        ActivityController<ExamDetailActivity> detail = answered(home);
        commit(detail);
        return detail;
    }

    /** Opens the first section, answers the first question right (with its analysis) and the second wrong. */
    private static ActivityController<ExamDetailActivity> answered(HomeActivity home) throws Exception {
        final ActivityController<ExamDetailActivity> detail = openFirstChapter(home);
        // Questions load asynchronously, so the test waits for all three pages before answering.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.get().vpExam.getAdapter().getCount() == 3;
            }
        });
        settle();
        choose(detail.get(), 1);
        // Opening the analysis on the first question is part of the fixed state that every test
        // relies on.
        clickAndSettle(detail.get().tvAnalyze);
        clickAndSettle(detail.get().tvNextExam);
        choose(detail.get(), 2);
        return detail;
    }

    /** Commits from the answer sheet; returns the exam screen, resumed. */
    private static ExamDetailActivity commit(ActivityController<ExamDetailActivity> detail) throws Exception {
        clickAndSettle(detail.get().tvSheet);
        // The exam screen is paused while the answer sheet is in front and resumed after the
        // confirm, as on a device.
        detail.pause();
        AnswerSheetActivity sheet = next(detail.get(), AnswerSheetActivity.class);
        clickAndSettle(sheet.tvCommitAnswer);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        detail.resume();
        return detail.get();
    }
}
