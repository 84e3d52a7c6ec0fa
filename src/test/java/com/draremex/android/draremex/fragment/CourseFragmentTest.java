/*
 * Exercises the course tab fragment from the home screen. openCourseTab logs in, launches
 * HomeActivity and fetches the CourseFragment by its tag. Tests then tap the box and title
 * controls, pass the picker's result back with returnResult, and wait with waitForStage or
 * waitForModule until the lists match. Stage-based goods fill an expandable chapter list along
 * with Consts.stageVideoData, while module-based goods fill a flat video list. Each wait helper
 * therefore checks the view that kind of goods shows.
 */
package com.draremex.android.draremex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.CourseGestureGuideActivity;
import com.draremex.android.draremex.activity.CourseSelectYearActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.SelectCourseCategoryActivity;
import com.draremex.android.draremex.activity.SelectStageActivity;
import com.draremex.android.draremex.activity.ZXActivity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The course videos tab and its goods, subject, stage or module, and year choices. */
@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest extends AppTest {
    /**
     * Set by openCourseTab and read by the text and wait helpers; each later openCourseTab call
     * replaces them. The logged-out test sets only home.
     */
    private HomeActivity home;
    private CourseFragment course;

    @Test
    public void browsesStagesChangesStageYearGoodsAndSubjectAndPullsTheChosenOneAgain() throws Exception {
        openCourseTab();
        // The seed account's first goods opens on a stage with two chapters.
        waitForStage("基础精讲", 2, "第一章 资金时间价值的计算及应用");
        // the first visit shows the gesture guide: two pages, then it closes
        CourseGestureGuideActivity guide = next(home, CourseGestureGuideActivity.class);
        guide.findViewById(R.id.rl_guide_course).performClick();
        guide.findViewById(R.id.rl_guide_course).performClick();
        assertTrue(guide.isFinishing());
        // Closing the guide clears the flag, so later visits skip it.
        assertFalse(prefs().shouldShowGestureGuide());
        // Each box hint is split over two text views, so their texts are joined before comparing.
        assertEquals("0/4", text(R.id.tv_box2_hint1) + text(R.id.tv_box2_hint2));
        assertEquals("1/1", text(R.id.tv_box3_hint1) + text(R.id.tv_box3_hint2));

        // box 1: the second stage, of one chapter
        home.findViewById(R.id.rl_box1_container).performClick();
        SelectStageActivity stage = next(home, SelectStageActivity.class);
        // Position 1 is the second stage. returnResult hands the picker's result to home, which
        // reloads the list for it.
        click((ListView) stage.findViewById(R.id.lv_select_stage), 1);
        returnResult(home, stage);
        waitForStage("强化串讲", 1, "第一章 重点串讲");

        // the year on the title's right: 2015 has one stage
        course.tb.findViewById(R.id._tv_right_text).performClick();
        CourseSelectYearActivity years = next(home, CourseSelectYearActivity.class);
        click((ListView) years.findViewById(R.id.lv_select_year), 1);
        returnResult(home, years);
        waitForStage("2015基础精讲", 1, "第一章 资金时间价值(2015版)");
        // The chosen year is then shown on the title's right.
        assertEquals("2015", ((TextView) course.tb.findViewById(R.id._tv_right_text)).getText().toString());

        // the title: the second goods (an old course: modules), its first subject
        course.tb.findViewById(R.id._ll_center_common_title).performClick();
        SelectCourseCategoryActivity category = next(home, SelectCourseCategoryActivity.class);
        // lv1 picks the goods and lv2 picks a subject of that goods.
        click((ListView) category.findViewById(R.id.lv1), 1);
        click((ListView) category.findViewById(R.id.lv2), 0);
        returnResult(home, category);
        waitForModule("精讲模块", 3, "1.1 建设工程管理的内涵");
        final TextView title = (TextView) course.tb.findViewById(R.id._tv_center_title);
        assertEquals("建设工程项目管理", title.getText().toString());

        // a pull reloads the chosen subject
        title.setText("");
        // The title is blanked first, so the wait below can only pass once the reload writes it
        // again.
        pullDown(course.refreshView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return title.getText().length() > 0;
            }
        });
        assertEquals("建设工程项目管理", title.getText().toString());
    }

    @Test
    public void aChosenModuleIsStoredAndTheNextStartOpensWithIt() throws Exception {
        prefs().setShowCourseGuide(false);
        // Goods index 1 is stored before launch, so the tab opens straight on the module-based
        // goods.
        prefs().setGoodsIndex(1);
        openCourseTab();
        waitForModule("精讲模块", 3, "1.1 建设工程管理的内涵");
        home.findViewById(R.id.rl_box1_container).performClick();
        SelectStageActivity stage = next(home, SelectStageActivity.class);
        click((ListView) stage.findViewById(R.id.lv_select_stage), 1);
        returnResult(home, stage);
        waitForModule("习题模块", 1, "习题讲解一");

        // A second launch reads the stored module choice back.
        openCourseTab();
        waitForModule("习题模块", 1, "习题讲解一");
    }

    @Test
    public void aPullAfterTheChosenCourseLeftTheAccountOpensTheFirst() throws Exception {
        prefs().setShowCourseGuide(false);
        prefs().setGoodsIndex(1);
        openCourseTab();
        waitForModule("精讲模块", 3, "1.1 建设工程管理的内涵");
        // Taking 102 out of the seed user's owned list makes the stored goods unavailable on the
        // next pull. The finally block restores it, so the account is unchanged for later tests.
        server.user(MOBILE).owns.remove(Integer.valueOf(102));
        try {
            pullDown(course.refreshView);
            waitForStage("基础精讲", 2, "第一章 资金时间价值的计算及应用");
            // Besides falling back to the first goods, the pull resets the stored goods index to
            // 0.
            assertEquals(0, prefs().getGoodsIndex());
        } finally {
            server.user(MOBILE).owns.add(102);
        }
    }

    @Test
    public void theYearListTitleOpensTheSubjectList() throws Exception {
        prefs().setShowCourseGuide(false);
        openCourseTab();
        waitForStage("基础精讲", 2, "第一章 资金时间价值的计算及应用");
        course.tb.findViewById(R.id._tv_right_text).performClick();
        CourseSelectYearActivity years = next(home, CourseSelectYearActivity.class);
        // Tapping the picker's title returns a result that makes home start the subject picker.
        years.findViewById(R.id._ll_center_common_title).performClick();
        returnResult(home, years);
        next(home, SelectCourseCategoryActivity.class);
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() throws Exception {
        // Only the first-launch flag is set, with no login, so the tab shows its login prompt.
        prefs().markFirstLaunchDone();
        home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        View panel = noCoursePanel();
        assertEquals("登录后才能查看您的课程", text(panel, R.id.tv_no_course_hint_text));
        assertEquals("登录", text(panel, R.id.tv_buy_course));
        panel.findViewById(R.id.tv_buy_course).performClick();
        next(home, LoginActivity.class);
    }

    @Test
    public void aUserWithoutCoursesInTheCategoryIsOfferedMore() throws Exception {
        // With category 16, the seed user's course list is empty, so the buy panel shows instead
        // of a list.
        prefs().setCategoryId(16);
        openCourseTab();
        View panel = noCoursePanel();
        assertEquals("您还没有购买课程", text(panel, R.id.tv_no_course_hint_text));
        assertEquals("去选课", text(panel, R.id.tv_buy_course));
        panel.findViewById(R.id.tv_buy_course).performClick();
        next(home, ZXActivity.class);
    }

    /** Opens the seed user's course tab as the program does: splash, login at the server, home, then 视频. */
    private void openCourseTab() throws Exception {
        loggedIn();
        prefs().setFirstInExam(false);
        home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Pending transactions are run so the fragment is attached before it is looked up by that
        // tag.
        home.getSupportFragmentManager().executePendingTransactions();
        course = (CourseFragment) home.getSupportFragmentManager().findFragmentByTag("视频");
    }

    private View noCoursePanel() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View panel = home.findViewById(R.id.rl_root_no_course);
                // The null check covers a panel that has not been inflated yet.
                return panel != null && panel.getVisibility() == View.VISIBLE;
            }
        });
        return home.findViewById(R.id.rl_root_no_course);
    }

    /** Waits for box 1 to name the stage and the list to show its chapters, the first one named. */
    private void waitForStage(final String stage, final int chapters, final String firstChapter) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Every part must hold at once: the box label, a visible chapter list, equal
                // chapter counts in Consts.stageVideoData and the adapter, and the first chapter's
                // name. Consts is read first, so a half-finished reload cannot pass.
                return stage.equals(text(R.id.tv_box1_hint1)) && course.evCourse.getVisibility() == View.VISIBLE
                        && Consts.stageVideoData != null && Consts.stageVideoData.size() == chapters
                        && course.listAdapter.getGroupCount() == chapters
                        && firstChapter.equals(Consts.stageVideoData.get(0).getChapterName());
            }
        });
    }

    /** Waits for box 1 to name the module and the list to show its videos, the first one named. */
    private void waitForModule(final String module, final int videos, final String firstVideo) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // For modules, the flat video list must be visible, with the adapter's count and
                // first video name matching.
                return module.equals(text(R.id.tv_box1_hint1)) && course.lvModelVideo.getVisibility() == View.VISIBLE
                        && course.adapter.getCount() == videos
                        && firstVideo.equals(course.adapter.getData(0).getVideoName());
            }
        });
    }

    private String text(int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    private static void click(ListView list, int position) {
        // The child index equals the adapter position only while the list is scrolled to its top,
        // as these short picker lists are.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }
}
