/*
 * Tests the exam extras reached from the exam tab: collected questions, error training, the answer
 * history, error reports, and the ranking and calendar screens. Each test builds its state by
 * opening chapters or papers through openChapter and openPaper, answering or collecting questions
 * and leaving with leave, then opens the tab's more page through more() and follows one of its
 * rows. home and exams are filled once per test by examTab, morePage is replaced by each more()
 * call, and checkedGroups counts the groups assertRows has already checked. The open screen's
 * questions are read from the shared Consts.EXAM_DATA list, and collection state from
 * CollectionDao over the screen's orm.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.coursehub.api.CourseHubServer;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.fragment.ExamFragment;
import com.draremex.android.draremex.util.CollectionDao;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.android.draremex.view.CalendarView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Jobs 10 to 13: the exam extras reached from the 题库 tab's "more" page and from a question. */
@RunWith(RobolectricTestRunner.class)
public class ExamExtrasTest extends AppTest {

    /**
     * Set by examTab on first use; once it is set, later calls in the same test skip logging in
     * again.
     */
    private HomeActivity home;
    /**
     * Fragment of the tab that is current when home opens, from which chapters and papers are
     * opened.
     */
    private ExamFragment exams;

    @Test
    public void collectedQuestionsAreListedByChapterReopenedAndUncollected() throws Exception {
        String examId = collectFirstQuestion(0);
        // The collect entry's toast reports success.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        collectFirstQuestion(1);

        CollectionExamActivity collection = openCollection();
        ExpandableListView list = (ExpandableListView) collection.findViewById(R.id.ev_exam);
        waitForGroups(list);
        // Each chapter's collected question shows as one group with one child; each assertRows
        // call checks the next group.
        assertRows(list, "1Z101010 资金时间价值的计算及应用", "1Z101011 利息的计算");
        assertRows(list, "1Z101020 技术方案经济效果评价", "1Z101021 经济效果评价的内容");

        clickChild(list, 0, 0);
        ExamDetailActivity collected = next(collection, ExamDetailActivity.class);
        assertEquals(1, Consts.EXAM_DATA.size());
        // The collection screen loads only the collected question, the one whose id
        // collectFirstQuestion(0) returned.
        assertEquals(examId, Consts.EXAM_DATA.get(0).getId());

        menu(collected, R.id.tv_collection);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        // Uncollecting removes the record and closes the single-question screen.
        assertNull(CollectionDao.findCollectionById(collected.orm, examId));
        assertTrue(collected.isFinishing());
        // Resumes the collection by hand to reload its list; the first chapter's group is gone,
        // and the second moves to index 0.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(collection);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals("1Z101020 技术方案经济效果评价", text(list, 0, -1));
    }

    @Test
    public void theCollectionOpensAfterTheLastQuestionSeenAndUncollectsTheQuestionShown() throws Exception {
        ExamDetailActivity chapter = openChapter(0);
        String first = Consts.EXAM_DATA.get(0).getId();
        String second = Consts.EXAM_DATA.get(1).getId();
        // Collects question 0, moves to question 1 and collects it too, then leaves.
        menu(chapter, R.id.tv_collection);
        chapter.findViewById(R.id.tv_next_exam).performClick();
        idle();
        menu(chapter, R.id.tv_collection);
        leave(chapter);

        CollectionExamActivity collection = openCollection();
        ExpandableListView list = (ExpandableListView) collection.findViewById(R.id.ev_exam);
        waitForGroups(list);
        clickChild(list, 0, 0);
        ExamDetailActivity collected = next(collection, ExamDetailActivity.class);
        // The collection opens at index 1, the second question, which was the last one seen.
        assertEquals(1, ((ViewPager) collected.findViewById(R.id.vp_exam)).getCurrentItem());
        menu(collected, R.id.tv_collection);
        // The menu uncollects only the shown second question; the first stays collected.
        assertNull(CollectionDao.findCollectionById(collected.orm, second));
        assertTrue(CollectionDao.findCollectionById(collected.orm, first).isCollection());
    }

    @Test
    public void theCollectionListsOnlyTheChosenSubject() throws Exception {
        collectFirstQuestion(0);
        CollectionExamActivity collection = openCollection();
        waitForGroups((ExpandableListView) collection.findViewById(R.id.ev_exam));

        collection.findViewById(R.id._ll_center_common_title).performClick();
        SelectExamCategoryActivity select = next(collection, SelectExamCategoryActivity.class);
        ListView subjects = (ListView) select.findViewById(R.id.lv);
        // Subject 1 is picked with a row view built by the adapter, so the click does not depend
        // on the list's layout.
        subjects.performItemClick(subjects.getAdapter().getView(1, null, subjects), 1, 1);
        idle();
        // Hands the select screen's result back to the collection, as its finish would.
        shadowOf(collection).receiveResult(select.getIntent(), shadowOf(select).getResultCode(),
                shadowOf(select).getResultIntent());

        final View empty = collection.findViewById(R.id.include_no_download_view);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        // The collection of subject 1 is empty, and the title shows that subject's name.
        assertEquals("建设工程法规及相关知识", ((TextView) collection.findViewById(R.id._tv_center_title)).getText().toString());
    }

    @Test
    public void onlyWronglyAnsweredQuestionsAreOfferedForTrainingByChapter() throws Exception {
        ExamDetailActivity first = openChapter(0);
        String wrongId = Consts.EXAM_DATA.get(0).getId();
        // Option 0 is wrong for question 0 and right for question 1, so only the first question of
        // chapter 0 is offered for training below.
        answer(first, 0, 0);
        first.findViewById(R.id.tv_next_exam).performClick();
        idle();
        answer(first, 1, 0);
        leave(first);
        ExamDetailActivity second = openChapter(1);
        answer(second, 0, 0);
        leave(second);

        more().findViewById(R.id.rl_error_training).performClick();
        ExamCacheActivity cache = next(morePage, ExamCacheActivity.class);
        ExpandableListView list = (ExpandableListView) cache.findViewById(R.id.ev_exam);
        waitForGroups(list);
        assertRows(list, "1Z101010 资金时间价值的计算及应用", "1Z101011 利息的计算");
        assertRows(list, "1Z101020 技术方案经济效果评价", "1Z101021 经济效果评价的内容");
        cache.findViewById(R.id.rl_right_menu).performClick();
        idle();
        // The papers half shows its empty view because no paper was answered wrongly.
        assertEquals(View.VISIBLE, cache.findViewById(R.id.include_no_download_view_right).getVisibility());
        cache.findViewById(R.id.rl_left_menu).performClick();
        idle();

        // Training chapter 0 loads only its one wrongly answered question.
        clickChild(list, 0, 0);
        next(cache, ExamDetailActivity.class);
        assertEquals(1, Consts.EXAM_DATA.size());
        assertEquals(wrongId, Consts.EXAM_DATA.get(0).getId());
    }

    @Test
    public void aPapersErrorTrainingIsNotTimed() throws Exception {
        ExamDetailActivity paper = openPaper(0);
        choose(paper, 0);  // wrong: the answer is D
        clickAndSettle(paper.findViewById(R.id.tv_footer_commit));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        ExamRepotActivity report = next(paper, ExamRepotActivity.class);
        // The error analysis brings back the paper screen, which is resumed by hand and then
        // closes at once from its back button, with no dialog.
        clickAndSettle(report.tvErrorExamAnalyze);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(paper);
        settle();
        paper.findViewById(R.id._iv_left_image).performClick();
        assertTrue(paper.isFinishing());

        more().findViewById(R.id.rl_error_training).performClick();
        ExamCacheActivity cache = next(morePage, ExamCacheActivity.class);
        cache.findViewById(R.id.rl_right_menu).performClick();
        final ListView papers = (ListView) cache.findViewById(R.id.ev_true_exam);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return papers.getCount() > 0;
            }
        });
        papers.performItemClick(papers.getAdapter().getView(0, null, papers), 0, 0);
        // The training screen is built from the papers list of the error cache.
        ExamDetailActivity training = shown(next(cache, ExamDetailActivity.class));
        settle();
        // No dialog is showing and the training stays open after settling, so no countdown ends
        // it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(training.isFinishing());
    }

    @Test
    public void aDoneChapterReopensFromTheHistoryWhereItWasLeft() throws Exception {
        ExamDetailActivity chapter = openChapter(0);
        int size = Consts.EXAM_DATA.size();
        // Answers question 0 with option 1, moves to question 1 and leaves, so the chapter is
        // stored at index 1.
        answer(chapter, 0, 1);
        chapter.findViewById(R.id.tv_next_exam).performClick();
        idle();
        leave(chapter);

        more().findViewById(R.id.rl_test_history).performClick();
        HistoryExamActivity history = next(morePage, HistoryExamActivity.class);
        // Tab 0 holds the chapter history, with one row for the chapter just done.
        ListView chapters = historyList(history, 0, 1);
        View row = chapters.getAdapter().getView(0, null, chapters);
        assertEquals("1Z101011 利息的计算", ((TextView) row.findViewById(R.id.tv_chapter_title)).getText().toString());
        chapters.performItemClick(row, 0, 0);

        ExamDetailActivity reopened = next(history, ExamDetailActivity.class);
        assertEquals(size, Consts.EXAM_DATA.size());
        assertEquals(1, ((ViewPager) reopened.findViewById(R.id.vp_exam)).getCurrentItem());

        // an answer given there is kept, and so is the place
        choose(reopened, 2);
        reopened.findViewById(R.id._iv_left_image).performClick();
        idle();
        assertTrue(reopened.isFinishing());
        // The saved record is looked up by the key ExamUtils builds from the question, the screen
        // and doExamTime.
        ExamRecord kept = reopened.orm.queryById(ExamUtils.buildExamKey(Consts.EXAM_DATA.get(1), reopened,
                ExamDetailActivity.doExamTime), ExamRecord.class);
        // Option 2 was stored as C.
        assertEquals("[C]", kept.getUserChoiceOption().toString());
        chapters.performItemClick(chapters.getAdapter().getView(0, null, chapters), 0, 0);
        // Reopened again from the history, the chapter still opens at question 1.
        assertEquals(1, ((ViewPager) next(history, ExamDetailActivity.class).findViewById(R.id.vp_exam)).getCurrentItem());
    }

    @Test
    public void aDonePaperReopensFromTheHistoryAsThatPaper() throws Exception {
        ExamDetailActivity first = openPaper(0);
        int size = Consts.EXAM_DATA.size();
        String firstId = Consts.EXAM_DATA.get(0).getId();
        leave(first);
        // Two papers are left, so the papers history holds two rows.
        leave(openPaper(1));

        more().findViewById(R.id.rl_test_history).performClick();
        HistoryExamActivity history = next(morePage, HistoryExamActivity.class);
        history.findViewById(R.id.rl_right_menu).performClick();
        idle();
        ListView papers = historyList(history, 1, 2);
        // Row 1 reopens paper 0, so the paper opened later is listed first.
        papers.performItemClick(papers.getAdapter().getView(1, null, papers), 1, 1);

        next(history, ExamDetailActivity.class);
        assertEquals(size, Consts.EXAM_DATA.size());
        assertEquals(firstId, Consts.EXAM_DATA.get(0).getId());
    }

    @Test
    public void aReportedErrorIsKeptByTheServer() throws Exception {
        ReportExamErrorActivity report = openReport(openChapter(0));
        int questionId = Consts.EXAM_DATA.get(0).getExamQuestionId();
        final int before = server.errorReports().size();

        // The text-error button sets the report's type, sent as Character.
        report.findViewById(R.id.bt_text_error).performClick();
        ((TextView) report.findViewById(R.id.et_desc)).setText("选项B的数字有误");
        report.findViewById(R.id.bt_login).performClick();

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.errorReports().size() > before;
            }
        });
        CourseHubServer.ErrorReport kept = server.errorReports().get(before);
        assertEquals("Character", kept.errorType);
        assertEquals("选项B的数字有误", kept.description);
        // The report carries the id of the question shown when the form was opened.
        assertEquals(questionId, kept.examQuestionId);
        idle();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportWithoutDescriptionIsRefusedAndTheFormStays() throws Exception {
        ReportExamErrorActivity report = openReport(openChapter(0));
        int before = server.errorReports().size();

        ((TextView) report.findViewById(R.id.et_desc)).setText("  ");
        report.findViewById(R.id.bt_login).performClick();

        waitForToast("请描述错误");
        assertEquals(before, server.errorReports().size());
        assertFalse(report.isFinishing());
    }

    @Test
    public void theRankingAndTheCalendarShowTheirLists() throws Exception {
        RakingActivity raking = Robolectric.buildActivity(RakingActivity.class).setup().get();
        // The ranking list holds ten rows.
        assertEquals(10, ((ListView) raking.findViewById(R.id.lv)).getCount());

        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class).setup().get();
        CalendarView calendar = (CalendarView) calc.findViewById(R.id.cv);
        assertEquals(93, calendar.getDays().size()); // its fixed range, 2015-11-10 to 2016-02-10
        calc.findViewById(R.id.selectClick).performClick();
        idle();
        // After the select click the calendar's height is the d_200 dimension.
        assertEquals(calc.getResources().getDimensionPixelSize(R.dimen.d_200), calendar.getLayoutParams().height);
    }

    /**
     * The more page opened by the last more() call; the next screen is expected from it.
     */
    private ExamMoreActivity morePage;

    /** Logs in through the start, opens the 题库 tab and waits for its chapters. */
    private void examTab() throws Exception {
        // Lets openChapter and openPaper be called more than once in a test and reuse the same
        // home.
        if (home != null) {
            return;
        }
        loggedIn();
        home = launch(HomeActivity.class);
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        // The exam fragment is found by the current tab's tag, the tab shown after start.
        exams = (ExamFragment) home.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
        waitForGroups((ExpandableListView) exams.getView().findViewById(R.id.ev_exam));
    }

    /** The first section of a chapter of the first subject. */
    private ExamDetailActivity openChapter(int chapter) throws Exception {
        examTab();
        // The left menu shows the chapter list and the right menu the paper list.
        exams.getView().findViewById(R.id.rl_left_menu).performClick();
        clickChild((ExpandableListView) exams.getView().findViewById(R.id.ev_exam), chapter, 0);
        return shown(next(home, ExamDetailActivity.class));
    }

    /** A past paper of the first subject. */
    private ExamDetailActivity openPaper(int position) throws Exception {
        examTab();
        exams.getView().findViewById(R.id.rl_right_menu).performClick();
        idle();
        ListView papers = (ListView) exams.getView().findViewById(R.id.ev_true_exam);
        // The row view is built by the adapter, so the click works whether or not the list is laid
        // out.
        papers.performItemClick(papers.getAdapter().getView(position, null, papers), position, position);
        return shown(next(home, ExamDetailActivity.class));
    }

    /** Collects the first question of a chapter from the question's menu; returns its id. */
    private String collectFirstQuestion(int chapterIndex) throws Exception {
        ExamDetailActivity chapter = openChapter(chapterIndex);
        String examId = Consts.EXAM_DATA.get(0).getId();
        menu(chapter, R.id.tv_collection);
        // Checks that the collection is stored before leaving, so later tests start from a known
        // record.
        assertTrue(CollectionDao.findCollectionById(chapter.orm, examId).isCollection());
        leave(chapter);
        return examId;
    }

    private CollectionExamActivity openCollection() throws Exception {
        more().findViewById(R.id.rl_collection).performClick();
        return next(morePage, CollectionExamActivity.class);
    }

    /** Waits until the questions are shown. */
    private static ExamDetailActivity shown(ExamDetailActivity detail) throws Exception {
        final ViewPager pager = (ViewPager) detail.findViewById(R.id.vp_exam);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pager's adapter holds at least one question once loading has finished.
                return pager.getAdapter().getCount() > 0;
            }
        });
        return detail;
    }

    /** The list of a history tab (0 chapters, 1 papers), once it shows the expected rows. */
    private static ListView historyList(HistoryExamActivity history, int tab, final int rows) throws Exception {
        // The fragment at index tab is taken as that tab's page, which relies on the manager
        // listing the fragments in tab order.
        final ListView list = (ListView) history.getSupportFragmentManager().getFragments().get(tab).getView()
                .findViewById(R.id.lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getCount() == rows;
            }
        });
        return list;
    }

    private ExamMoreActivity more() throws Exception {
        // The right image of the exam tab's title bar opens its more page.
        exams.getView().findViewById(R.id._iv_right_image).performClick();
        morePage = next(home, ExamMoreActivity.class);
        return morePage;
    }

    private ReportExamErrorActivity openReport(ExamDetailActivity detail) throws Exception {
        // The first fragment is the first question's page, which carries the report link.
        View page = detail.getSupportFragmentManager().getFragments().get(0).getView();
        page.findViewById(R.id.tv_report_error).performClick();
        return next(detail, ReportExamErrorActivity.class);
    }

    /** Picks an option of a question and asks for its analysis, which marks it right or wrong. */
    private void answer(ExamDetailActivity detail, int question, int option) throws Exception {
        // The question index selects the fragment at that index, which relies on the fragment list
        // holding the question pages in order.
        View page = detail.getSupportFragmentManager().getFragments().get(question).getView();
        ((ViewGroup) page.findViewById(R.id.ov_option)).getChildAt(option).performClick();
        idle();
        // Asking for the analysis is what marks the answer right or wrong.
        detail.findViewById(R.id.tv_analyze).performClick();
        idle();
    }

    /** Taps an entry of the question's menu (title bar "more"). */
    private void menu(ExamDetailActivity detail, int id) {
        detail.findViewById(R.id._iv_right_image).performClick();
        idle();
        // The question's menu is the latest popup window opened through the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle();
    }

    /** Back from a question: "continue next time". */
    private void leave(ExamDetailActivity detail) {
        detail.findViewById(R.id._iv_left_image).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel is the continue-next-time choice, which keeps the place and finishes the screen.
        dialog.findViewById(R.id.tv_dialog_cancel).performClick();
        idle();
        assertTrue(detail.isFinishing());
    }

    private static void waitForGroups(final ExpandableListView list) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0;
            }
        });
    }

    private static void clickChild(ExpandableListView list, int group, int child) {
        // Expands the group first, so the child has a flat list position.
        list.expandGroup(group);
        idle();
        // Maps (group, child) to the flat position the click reports, while the child view is
        // built fresh from the adapter.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list), flat, 0);
        idle();
    }

    /** The next group of the list (counted per list) has this title and this one child. */
    private void assertRows(ExpandableListView list, String group, String child) {
        // Post-increment, so the first call checks group 0 and the second group 1; JUnit makes a
        // new instance for each test, so the count starts at 0 in each.
        int index = checkedGroups++;
        assertEquals(group, text(list, index, -1));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(index));
        assertEquals(child, text(list, index, 0));
    }

    /**
     * Number of groups already checked by assertRows in this test.
     */
    private int checkedGroups;

    /** The text of a group's (child -1) or child's title view. */
    private static String text(ExpandableListView list, int group, int child) {
        View view = child < 0 ? list.getExpandableListAdapter().getGroupView(group, false, null, list)
                : list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        // Group rows and child rows use different title views.
        int id = child < 0 ? R.id.tv_header_title : R.id.tv_download_title;
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
