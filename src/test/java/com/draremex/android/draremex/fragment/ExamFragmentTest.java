/*
 * Tests the exam bank tab fragment of HomeActivity, found by its tag through the support
 * FragmentManager. examTab waits until the chapter list, the real-paper list and the header
 * ranking are filled before anything is asserted. Switching subject goes through
 * SelectExamCategoryActivity: the test takes the intent home started, builds the picker from it,
 * and hands the picker's result back with receiveResult.
 */
package com.draremex.android.draremex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.ExamGestureGuideActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.SelectExamCategoryActivity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The exam bank tab. */
@RunWith(RobolectricTestRunner.class)
public class ExamFragmentTest extends AppTest {

    @Test
    public void showsTheSubjectsChaptersPapersAndHeaderAndSwitchesSubject() throws Exception {
        loggedIn();
        HomeActivity home = launch(HomeActivity.class);
        final ExamFragment exam = examTab(home);

        assertEquals("建设工程经济", title(exam));
        // The first subject has two chapters and two real papers.
        assertEquals(2, exam.chapterAdapter.getGroupCount());
        assertEquals("1Z101010 资金时间价值的计算及应用", exam.chapterAdapter.getGroupData(0).getName());
        assertEquals(2, exam.trueExamAdapter.getCount());
        assertEquals("2015年一级建造师《建设工程经济》真题", exam.trueExamAdapter.getData(0).getTitle());
        assertTrue(exam.tvHeaderAnswerExamCount.getText().toString().startsWith("已做"));
        // the chapters of a TM customer's first visit bring the gesture guide
        assertEquals(ExamGestureGuideActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        exam.tb.findViewById(R.id._ll_center_common_title).performClick();
        // The guide intent was consumed above, so the next started activity is the subject picker.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectExamCategoryActivity.class.getName(), request.getComponent().getClassName());
        // Built from the captured intent, so the picker receives the extras home sent.
        final SelectExamCategoryActivity select = Robolectric.buildActivity(SelectExamCategoryActivity.class, request)
                .setup().get();
        ListView subjects = (ListView) select.findViewById(R.id.lv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait ensures row 1 exists before it is clicked, since the subjects load
                // asynchronously.
                return subjects.getChildCount() == 3;
            }
        });
        subjects.performItemClick(subjects.getChildAt(1), 1, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return select.isFinishing();
            }
        });
        // The picker's result code and intent are given to home as if it had returned normally.
        shadowOf(home).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The second subject has one chapter and one real paper, so the counts show when
                // the reload is done.
                return exam.chapterAdapter.getGroupCount() == 1 && exam.trueExamAdapter.getCount() == 1;
            }
        });
        assertEquals("建设工程法规及相关知识", title(exam));
        assertEquals("1Z301000 建设工程基本法律知识", exam.chapterAdapter.getGroupData(0).getName());
        // The chosen subject's index 1 is stored in the preferences.
        assertEquals(1, prefs().getSelectedSubjectIndex());
    }

    @Test
    public void aLoggedOutUserSeesTheLoginPanel() throws Exception {
        prefs().markFirstLaunchDone();
        HomeActivity home = launch(HomeActivity.class);
        ExamFragment exam = (ExamFragment) home.getSupportFragmentManager().findFragmentByTag("题库");

        assertEquals(View.VISIBLE, exam.include_no_exam_view_root.getVisibility());
        assertEquals("登录", exam.tv_buy_course.getText().toString());
        // Without login the chapter list stays empty.
        assertEquals(0, exam.chapterAdapter.getGroupCount());

        exam.tv_buy_course.performClick();
        next(home, LoginActivity.class);
    }

    private static ExamFragment examTab(Activity home) throws Exception {
        final ExamFragment exam = (ExamFragment) ((HomeActivity) home).getSupportFragmentManager()
                .findFragmentByTag("题库");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The header ranking is part of the wait, so header assertions do not run before
                // it loads.
                return exam.chapterAdapter.getGroupCount() > 0 && exam.trueExamAdapter.getCount() > 0
                        && exam.tvHeaderRanking.getText().length() > 0;
            }
        });
        return exam;
    }

    private static String title(ExamFragment exam) {
        return ((TextView) exam.tb.findViewById(R.id._tv_center_title)).getText().toString();
    }
}
