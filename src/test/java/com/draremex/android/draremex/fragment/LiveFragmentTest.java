/*
 * Covers the live schedule on the home screen's third tab. homeOfTheSeedUser logs in and sets
 * which guides count as seen. openLiveTab switches tabs and waits until the fragment, found by its
 * tag, lists the days with the list at today. dayList scrolls a day into view to reach its inner
 * class list. The schedule adapter has one row per day and the calendar's days line up with it, so
 * one index serves both: for example, today is 80 in a 91-row list.
 */
package com.draremex.android.draremex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.LiveGestureGuideActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.domain.Live;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The live schedule on HomeActivity's 直播 tab (calendar strip, the day's classes, pull to refresh). */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest extends AppTest {

    @Test
    public void theScheduleShowsEachDayOpensTheGuideOnceAndFollowsTheChosenDay() throws Exception {
        HomeActivity home = homeOfTheSeedUser(false);
        LiveFragment live = openLiveTab(home, true);

        // 80 days back to 10 ahead, the list at today, each class in the row of its day
        assertEquals(91, live.liveAdapter.getCount());
        assertEquals(80, live.calcView.getTodayPosition());
        assertEquals(80, live.lvLive.getFirstVisiblePosition());
        // Row 79 is yesterday.
        assertEquals("《建设工程经济》第二章直播精讲", live.liveAdapter.getChild(79, 0).getLiveName());
        // Row 82, two days ahead, has no classes but still has a row.
        assertEquals(0, live.liveAdapter.getData(82).getLive().size());
        LiveGestureGuideActivity guide = next(home, LiveGestureGuideActivity.class);
        // The flag is already cleared when the guide opens, before its pages are tapped.
        assertFalse(prefs().needShowGestureGuide());
        guide.findViewById(R.id.rl_guide_course).performClick();
        guide.findViewById(R.id.rl_guide_course).performClick();
        assertTrue(guide.isFinishing());

        // choosing tomorrow in the calendar moves the list there
        final LiveFragment f = live;
        // The calendar's children are indexed from its first visible position, so day 81 is
        // shifted to its child index before the click.
        f.calcView.getChildAt(81 - f.calcView.getFirstVisiblePosition()).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return f.lvLive.getFirstVisiblePosition() == 81;
            }
        });
        assertEquals("明天", f.tvDay.getText().toString());
        assertEquals("《建设工程法规》案例解析", f.liveAdapter.getChild(81, 0).getLiveName());
        // Idling lets the scroll settle before the back-to-today button is tapped.
        idle();
        f.getView().findViewById(R.id.iv_today_live).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return f.lvLive.getFirstVisiblePosition() == 80;
            }
        });

        // the next visit loads the schedule again without the guide
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(91, openLiveTab(again, true).liveAdapter.getCount());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void pullingAtTheTopAddsTheEarlierDaysBeforeTheListedOnes() throws Exception {
        final LiveFragment live = openLiveTab(homeOfTheSeedUser(true), true);
        // The list is first scrolled to row 0, where the pull below is made.
        live.lvLive.setSelection(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.lvLive.getFirstVisiblePosition() == 0;
            }
        });

        pullDown(live.refreshView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.liveAdapter.getCount() != 91;
            }
        });

        // the class 100 days back heads the list; each calendar day still matches its row
        assertEquals(111, live.liveAdapter.getCount());
        assertEquals(111, live.calcView.getDays().size());
        assertEquals("2016一建开班典礼暨备考规划", live.liveAdapter.getChild(0, 0).getLiveName());
        assertEquals(100, live.calcView.getTodayPosition());
        // Tomorrow, row 81 before the pull, is now row 101, since the 20 added rows come before
        // it.
        assertEquals("《建设工程法规》案例解析", live.liveAdapter.getChild(101, 0).getLiveName());
    }

    @Test
    public void aPastClassWithoutPlaybackDoesNotOpen() throws Exception {
        HomeActivity home = homeOfTheSeedUser(true);
        LiveFragment live = openLiveTab(home, true);

        // three days back: 《项目管理》答疑直播 had no recording
        ListView day = dayList(live, 77);
        Live.DataEntity entity = (Live.DataEntity) day.getAdapter().getItem(0);
        assertEquals("《项目管理》答疑直播", entity.getLiveName());
        // Tapping a past class without playback shows the not_play toast and starts no activity.
        day.performItemClick(day.getChildAt(0), 0, 0);

        assertEquals(home.getString(R.string.not_play), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aUserWhoNeverLoggedInIsAskedToLogIn() throws Exception {
        prefs().markFirstLaunchDone();
        HomeActivity home = launch(HomeActivity.class);
        LiveFragment live = openLiveTab(home, false);

        assertEquals(View.VISIBLE, live.include_no_exam_view_root.getVisibility());
        assertEquals(home.getString(R.string.login), live.tv_buy_course.getText().toString());
        // a pull on the empty schedule neither fails nor asks the server
        pullDown(live.refreshView);
        // The schedule stays empty after the pull.
        assertEquals(0, live.liveAdapter.getCount());

        live.tv_buy_course.performClick();
        next(home, LoginActivity.class);
    }

    /** The seed user (a TM customer) logged in at the server, past the exam guide and, if given, the live guide. */
    private static HomeActivity homeOfTheSeedUser(boolean liveGuideSeen) throws Exception {
        loggedIn();
        prefs().setFirstInExam(false);
        if (liveGuideSeen) {
            prefs().setShowLiveGuide(false);
        }
        return launch(HomeActivity.class);
    }

    /** Opens the 直播 tab; a logged-in user's schedule shows today. */
    private static LiveFragment openLiveTab(final HomeActivity home, boolean loggedIn) throws Exception {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // A one-element array lets the anonymous Callable pass the fragment out.
        final LiveFragment[] live = new LiveFragment[1];
        final boolean waitForList = loggedIn;
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                live[0] = (LiveFragment) home.getSupportFragmentManager().findFragmentByTag("直播");
                // A logged-out user gets an empty schedule, so for them only the adapter's
                // presence is awaited.
                return live[0] != null && live[0].liveAdapter != null
                        && (!waitForList || live[0].liveAdapter.getCount() > 0
                        && live[0].lvLive.getFirstVisiblePosition() == live[0].calcView.getTodayPosition());
            }
        });
        return live[0];
    }

    /** The list of classes in the schedule's row for the given day. */
    private static ListView dayList(final LiveFragment live, final int position) throws Exception {
        live.lvLive.setSelection(position);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.lvLive.getFirstVisiblePosition() == position;
            }
        });
        // After setSelection the chosen day is the first visible row, that is, child 0.
        return (ListView) live.lvLive.getChildAt(0).findViewById(R.id.lv_live_item);
    }
}
