/*
 * Walks through answering exam chapters and past papers from the exam tab. home() logs in and
 * waits for the chapter list, and open() taps a row and returns the controller of the
 * ExamDetailActivity it starts once a question shows. The tests then move through the pager with
 * the previous and next buttons, pick options with choose and reveal analyses. Questions sit in
 * the shared Consts.EXAM_DATA list, so its size and records are checked directly, and results end
 * up as ExamRecord rows in the screen's orm or as the server's paper records. Leaving through
 * leaveForLater keeps the place, and a later open restores it.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.coursehub.api.CourseHubServer;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.fragment.ExamFragment;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;
import com.litesuits.orm.db.assit.QueryBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/** Doing a chapter or a paper, from the exam tab. */
@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest extends AppTest {

    @Test
    public void answersAChapterAndSubmitsItFromTheAnswerSheet() throws Exception {
        HomeActivity home = home();
        ActivityController<ExamDetailActivity> controller = open(home, chapters(home), 1);
        ExamDetailActivity detail = controller.get();
        // Chapter row 1 holds three questions.
        assertEquals(3, Consts.EXAM_DATA.size());
        assertEquals("1Z101011 利息的计算", title(detail));

        // right answer, then its analysis
        assertFalse(detail.tvAnalyze.isEnabled());
        // Option 1 (B) is the right answer; analysis becomes possible only after an option is
        // picked and is disabled again once shown.
        choose(detail, 1);
        assertTrue(detail.tvAnalyze.isEnabled());
        clickAndSettle(detail.tvAnalyze);
        View page = page(detail);
        assertEquals("回答正确", text(page, R.id.tv_exam_hint));
        assertEquals("B", text(page, R.id.tv_exam_right));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_analyze_box).getVisibility());
        assertFalse(detail.tvAnalyze.isEnabled());

        // a wrong answer to the second, then back and on to the last
        clickAndSettle(detail.tvNextExam);
        // The count label reads position/total, here the second of three.
        assertEquals("2/3", text(page(detail), R.id.tv_exam_count));
        choose(detail, 2);
        clickAndSettle(detail.tvPreviousExam);
        assertEquals(0, detail.vpExam.getCurrentItem());
        // At the first page the previous button is disabled; two steps later, at the last page,
        // the next button is.
        assertFalse(detail.tvPreviousExam.isEnabled());
        clickAndSettle(detail.tvNextExam);
        clickAndSettle(detail.tvNextExam);
        assertFalse(detail.tvNextExam.isEnabled());

        // the answer sheet jumps to a question, then commits
        AnswerSheetActivity sheet = sheet(controller);
        GridView grid = sheet.gvAnswerSheet;
        assertEquals(3, grid.getChildCount());
        assertNotEquals(cellColour(grid, 1), cellColour(grid, 2));  // the answered second is told from the unanswered last
        // Tapping cell 0 closes the sheet, and once the exam screen is resumed its pager stands at
        // question 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(sheet.isFinishing());
        // The exam screen is resumed by hand, as on a real return from the sheet, before its pager
        // is checked.
        controller.resume();
        assertEquals(0, detail.vpExam.getCurrentItem());

        sheet = sheet(controller);
        clickAndSettle(sheet.tvCommitAnswer);
        // Confirming the commit dialog finishes the sheet; the report is started from the exam
        // screen after it resumes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(sheet.isFinishing());
        controller.resume();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExamRepotActivity.class.getName(), report.getComponent().getClassName());
        // The report is opened for the chapter's outline id 90111.
        assertEquals(90111, report.getIntExtra("OUTLINE_ID", 0));
        List<ExamRecord> records = detail.orm.query(new QueryBuilder<ExamRecord>(ExamRecord.class));
        // Two records for the two answered questions; the unanswered last question adds none.
        assertEquals(2, records.size());
    }

    @Test
    public void aPaperCountsDownWarnsOfUnansweredQuestionsAndIsScoredByTheServer() throws Exception {
        HomeActivity home = home();
        ExamFragment exam = (ExamFragment) home.getSupportFragmentManager().findFragmentByTag("题库");
        exam.getView().findViewById(R.id.rl_right_menu).performClick();
        final ListView papers = (ListView) exam.getView().findViewById(R.id.ev_true_exam);
        ActivityController<ExamDetailActivity> controller = open(home, papers, 1);
        final ExamDetailActivity detail = controller.get();
        // Paper row 1 holds four questions.
        assertEquals(4, Consts.EXAM_DATA.size());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // For a paper the title becomes the remaining time, and the wait ends once it
                // reads below two hours.
                return title(detail).startsWith("01:59:");
            }
        });

        choose(detail, 1);
        clickAndSettle(detail.tvNextExam);
        choose(detail, 0);
        clickAndSettle(detail.tvNextExam);
        // a question of the paper's material
        assertEquals(View.VISIBLE, page(detail).findViewById(R.id.tv_exam_answer_content).getVisibility());
        assertTrue(text(page(detail), R.id.tv_exam_answer_content).startsWith("某技术方案设计年产量10万台"));
        choose(detail, 2);

        clickAndSettle(detail.findViewById(R.id.tv_footer_commit));
        // Cancelling the unanswered-questions warning keeps the paper open on its last page, index
        // 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        settle();
        assertEquals(3, detail.vpExam.getCurrentItem());

        // Paper records uploaded so far; the new one is then read at this index.
        int uploaded = server.paperRecords().size();
        clickAndSettle(detail.findViewById(R.id.tv_footer_commit));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        final ExamRepotActivity report = next(detail, ExamRepotActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "3.0".equals(report.tvHeaderScore.getText().toString());
            }
        });
        // Four questions: two right, one wrong and one unanswered, scored 3.0 out of a total of 6.
        assertEquals("共4题，答对2题，答错1题，未答1题", report.tv_exam_info.getText().toString());
        assertEquals("总分6分", report.tvHeaderCalculateScore.getText().toString());
        assertEquals(uploaded + 1, server.paperRecords().size());
        CourseHubServer.PaperRecord record = server.paperRecords().get(uploaded);
        assertEquals(9102, record.paperId);
        // Only the three given answers are uploaded; the unanswered fourth question is left out.
        assertEquals(3, record.answers.size());
        assertEquals(3.0, Consts.EXAM_MY_SCORE, 0.001);
    }

    @Test
    public void aPaperWhoseTimeRunsOutIsCommittedByItself() throws Exception {
        HomeActivity home = home();
        ExamFragment exam = (ExamFragment) home.getSupportFragmentManager().findFragmentByTag("题库");
        exam.getView().findViewById(R.id.rl_right_menu).performClick();
        ExamDetailActivity detail = open(home, (ListView) exam.getView().findViewById(R.id.ev_true_exam), 0).get();
        choose(detail, 3);

        // the paper's advised 120 minutes pass
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(121));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("考试时间已到，系统已自动交卷", text(dialog.findViewById(android.R.id.content), R.id.tv_dialog_message));
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExamRepotActivity.class.getName(), report.getComponent().getClassName());
        // Paper row 0 is paper 9101, while row 1 was 9102 in the test above.
        assertEquals(9101, report.getIntExtra("PAPER_ID", 0));
    }

    @Test
    public void theMenuSetsTheFontSizeAndTheNightSkinAndShares() throws Exception {
        HomeActivity home = home();
        ExamDetailActivity detail = open(home, chapters(home), 1).get();

        menu(detail).findViewById(R.id.tv_large).performClick();
        settle();
        // The menu's large entry is stored in prefs as "large" and applied to the shown page.
        assertEquals("large", prefs().getFontScale());
        float large = detail.getResources().getDimension(R.dimen.sp_16);
        // With the large font, the question-type label uses the sp_16 dimension.
        assertEquals(large, ((TextView) page(detail).findViewById(R.id.tv_exam_type)).getTextSize(), 0.01);

        menu(detail).findViewById(R.id.tv_night).performClick();
        settle();
        assertFalse(prefs().isDayMode());
        // The night skin is stored as day mode off and gives the label the c4f585d colour.
        assertEquals(detail.getResources().getColor(R.color.c4f585d),
                ((TextView) page(detail).findViewById(R.id.tv_exam_type)).getCurrentTextColor());

        menu(detail).findViewById(R.id.tv_share).performClick();
        settle();
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking the first platform sends the share as a chooser that wraps an intent with the
        // question's text and an image stream.
        platforms.performItemClick(platforms.getChildAt(0), 0, 0);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("1.某企业从银行借款100万元"));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aMultipleChoiceIsRightOnlyWithAllItsOptionsInAnyOrder() throws Exception {
        HomeActivity home = home();
        ActivityController<ExamDetailActivity> controller = open(home, chapters(home), 1);
        ExamDetailActivity detail = controller.get();
        clickAndSettle(detail.tvNextExam);
        clickAndSettle(detail.tvNextExam);
        // The third question is answered with all four options, picked as D, B, A, C, and still
        // counts as right.
        choose(detail, 3);
        choose(detail, 1);
        choose(detail, 0);
        choose(detail, 2);
        clickAndSettle(detail.tvAnalyze);
        assertEquals("回答正确", text(page(detail), R.id.tv_exam_hint));
        leaveForLater(controller);

        ExpandableListView chapters = chapters(home);
        chapters.collapseGroup(0);
        chapters.expandGroup(1);
        detail = open(home, chapters, 2).get();
        assertEquals("1Z101021 经济效果评价的内容", title(detail));
        clickAndSettle(detail.tvNextExam);
        // Picks C, A, then E twice; the second tap on E takes it off again, leaving AC, which
        // misses B of the right ABC.
        choose(detail, 2);
        choose(detail, 0);
        choose(detail, 4);
        choose(detail, 4);
        clickAndSettle(detail.tvAnalyze);
        assertEquals("回答错误", text(page(detail), R.id.tv_exam_hint));
        assertEquals("AC", text(page(detail), R.id.tv_exam_you_answer_error));
        assertEquals("ABC", text(page(detail), R.id.tv_exam_right));
        // The wrong answer is stored with an error mark on the question's record.
        assertTrue(Consts.EXAM_DATA.get(1).getExamRecord().isError());
    }

    @Test
    public void aChapterLeftForLaterReopensFromTheStoredCopyWhereItWasLeft() throws Exception {
        HomeActivity home = home();
        ActivityController<ExamDetailActivity> controller = open(home, chapters(home), 1);
        choose(controller.get(), 1);
        clickAndSettle(controller.get().tvNextExam);
        leaveForLater(controller);

        ExpandableListView chapters = chapters(home);
        // Reopens the same chapter row; its intent has no IS_UPDATE extra, and the checks below
        // show the stored copy being used.
        chapters.performItemClick(chapters.getChildAt(1), 1, chapters.getItemIdAtPosition(1));
        Intent again = shadowOf(home).getNextStartedActivity();
        assertFalse(again.hasExtra("IS_UPDATE"));
        ExamDetailActivity detail = Robolectric.buildActivity(ExamDetailActivity.class, again).setup().get();
        settle();
        assertEquals(3, Consts.EXAM_DATA.size());
        // The pager returns to question 1, where it was left; question 0 keeps its answer B, and
        // question 1, only viewed, has no record.
        assertEquals(1, detail.vpExam.getCurrentItem());
        assertEquals("B", Consts.EXAM_DATA.get(0).getExamRecord().getUserChoiceOptionString());
        assertNull(Consts.EXAM_DATA.get(1).getExamRecord());
        // The restored page still shows its four options.
        assertEquals(4, ((ViewGroup) page(detail).findViewById(R.id.ov_option)).getChildCount());
    }

    /** Logs in at the start, as the program does, and returns the home screen with the exam tab loaded. */
    private static HomeActivity home() throws Exception {
        loggedIn();
        HomeActivity home = launch(HomeActivity.class);
        // The returned list is discarded; the call is what makes home() return with the exam tab
        // loaded.
        chapters(home);
        return home;
    }

    /** Taps a row of the chapter or paper list and starts the exam screen it opens, once its questions show. */
    private static ActivityController<ExamDetailActivity> open(HomeActivity home, final ListView list,
                                                               final int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the row exists as a child, since getChildAt returns null before the
                // list is filled.
                return list.getChildCount() > position;
            }
        });
        // The click passes the adapter's item id, as a real tap would.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        ActivityController<ExamDetailActivity> controller = started(home, ExamDetailActivity.class);
        // The controller is returned only once the first question shows, so callers can read pages
        // at once.
        waitForQuestion(controller.get());
        return controller;
    }

    /** The back key's dialog: "next time" keeps the place. */
    private static void leaveForLater(ActivityController<ExamDetailActivity> controller) throws Exception {
        // The back key is sent straight to onKeyDown, which opens the leave dialog; its cancel
        // button is the keep-the-place choice.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(controller.get().isFinishing());
        // Driving the lifecycle to destroy runs the screen's stop and destroy steps, as a real
        // finish would, before the chapter is reopened.
        controller.pause().stop().destroy();
    }

    private static AnswerSheetActivity sheet(ActivityController<ExamDetailActivity> controller) throws Exception {
        // The exam screen is paused as the sheet comes in front; callers resume it after the sheet
        // finishes.
        clickAndSettle(controller.get().tvSheet);
        controller.pause();
        final AnswerSheetActivity sheet = next(controller.get(), AnswerSheetActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until every cell is laid out, so getChildAt(i) reaches cell i.
                return sheet.gvAnswerSheet.getChildCount() == sheet.gvAnswerSheet.getCount();
            }
        });
        return sheet;
    }

    private static int cellColour(GridView sheet, int position) {
        // A cell's colour comes from the background of its root box, compared across cells through
        // AppTest's colour().
        return colour(sheet.getChildAt(position).findViewById(R.id.ll_answer_root_box).getBackground());
    }
}
