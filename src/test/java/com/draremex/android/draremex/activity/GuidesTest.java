/*
 * Robolectric tests that each tab's gesture guide is started on the first visit and never again.
 * Each test logs in and launches the home screen. It takes the guide as the next started activity
 * and checks that its preference flag is now off, then closes the guide. It launches the home
 * screen again, waits until the tab has loaded, and expects no activity to have been started. The
 * video and 我 tests set firstInExam to false first, then check that the next started activity is
 * the tab's own guide.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** The gesture guides of the 题库, 视频 and 我 tabs: each shows on the tab's first visit only. */
@RunWith(RobolectricTestRunner.class)
public class GuidesTest extends AppTest {

    @Test
    public void theExamGuideShowsOnceToACourseOwner() throws Exception {
        loggedIn();
        HomeActivity home = launch(HomeActivity.class);
        ExamGestureGuideActivity guide = next(home, ExamGestureGuideActivity.class);
        // The preference is read once the exam tab has loaded, because the guide has turned it off
        // by then.
        waitForExamTab(home);
        assertFalse(prefs().isShowExamGuide());
        flipThenClose(guide);

        HomeActivity again = launch(HomeActivity.class);
        waitForExamTab(again);
        // A null next activity means the second launch started no guide.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theCourseGuideShowsOnceWhenTheVideosHaveLoaded() throws Exception {
        loggedIn();
        prefs().setFirstInExam(false);
        HomeActivity home = openTab(1);
        CourseGestureGuideActivity guide = next(home, CourseGestureGuideActivity.class);
        assertFalse(prefs().shouldShowGestureGuide());
        flipThenClose(guide);

        // Clearing the static video data lets the wait below notice the reload. The check then
        // runs after the videos that the guide waits for have loaded.
        Consts.stageVideoData = null;
        HomeActivity again = openTab(1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Consts.stageVideoData != null;
            }
        });
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theMeGuideShowsOnceAndATouchClosesIt() throws Exception {
        loggedIn();
        prefs().setFirstInExam(false);
        GestureGuideActivity guide = next(openTab(3), GestureGuideActivity.class);
        assertFalse(prefs().isShowGestureGuide());
        long now = SystemClock.uptimeMillis();
        // A single finger-down anywhere finishes this guide.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(guide.isFinishing());

        final HomeActivity again = openTab(3);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The seed user's nickname appearing shows the 我 tab has loaded its data before
                // the check.
                return "张三".equals(((TextView) again.findViewById(R.id.tv_nickname)).getText().toString());
            }
        });
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** Starts the app and opens a tab. */
    private static HomeActivity openTab(int tab) throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(tab);
        return home;
    }

    /** First tap shows the second hint, the next one closes the guide. */
    private static void flipThenClose(Activity guide) {
        // Both two-step guides use the same root view id, so one helper serves them.
        View root = guide.findViewById(R.id.rl_guide_course);
        root.performClick();
        // The first tap hides the stage hint and shows the goods hint without finishing.
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.iv_change_stage).getVisibility());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.iv_change_goods).getVisibility());
        assertFalse(guide.isFinishing());
        root.performClick();
        assertTrue(guide.isFinishing());
    }
}
