/*
 * Drives PlayerVideoActivity from the home's 视频 tab as the seed user, starting videos from the
 * stage list, the module list and the last-watched box. openCourseTab logs in, switches the exam
 * and course guides off, launches home into the home field and waits for the tab's list, so it
 * must run before play. play taps a flat position of the stage list, and prepared waits until the
 * player shows a time. After ivBack, returnResult hands the player's result back to home, and
 * waitForRecord polls the server's watch logs for the expected video id and end second.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.coursehub.api.CourseHubServer;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Playing a course video from the 视频 tab, and the watch record synced on the way back. */
@RunWith(RobolectricTestRunner.class)
public class PlayerVideoActivityTest extends AppTest {
    /**
     * Set by openCourseTab and replaced by a new launch in one test after the old home is
     * destroyed; every helper reads it.
     */
    private HomeActivity home;

    @Test
    public void playsPausesSeeksChangesSpeedGoesNextAndSyncsTheRecord() throws Exception {
        openCourseTab();
        // In the flat list position 0 is the first stage's header, so position 1 is its first
        // video, 1.1.
        PlayerVideoActivity player = play(1);
        assertEquals("1.1 资金时间价值的概念", player.tvVideoTitle.getText().toString());
        assertTrue(player.videoView.isPlaying());
        // This video offers no quality choice, so the quality button is disabled; the HLS test
        // below finds it enabled.
        assertFalse(player.tv_video_header_height.isEnabled());

        // Each tap on ivPlay toggles between pause and play.
        player.ivPlay.performClick();
        assertFalse(player.videoView.isPlaying());
        idle();
        player.ivPlay.performClick();
        assertTrue(player.videoView.isPlaying());
        // leaving the app and coming back plays on; a pause made after that holds through the next return
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(player);
        instrumentation.callActivityOnResume(player);
        assertTrue(player.videoView.isPlaying());
        idle();
        // This tap pauses; unlike playback before, a pause made here holds through pause and
        // resume.
        player.ivPlay.performClick();
        instrumentation.callActivityOnPause(player);
        instrumentation.callActivityOnResume(player);
        assertFalse(player.videoView.isPlaying());
        idle();
        // Resumes playback before the seek.
        player.ivPlay.performClick();

        // The second test tag seeks to 540000 ms, which is 540 s, the end second the record later
        // reports.
        player.llTestTagBox.getChildAt(1).performClick();
        assertEquals(540000, player.videoView.getCurrentPosition());

        idle();
        player.tvVideoSpeed.performClick();
        assertEquals(View.VISIBLE, player.llSpeedBox.getVisibility());
        idle();
        // The second speed choice is 1.5x; choosing it also hides the speed box.
        player.tvVideoSpeed2.performClick();
        assertEquals("1.5倍速", player.tvVideoSpeed.getText().toString());
        assertEquals(View.GONE, player.llSpeedBox.getVisibility());

        idle();
        // Next moves from 1.1 to the following video, 1.2.
        player.iv_next.performClick();
        assertEquals("1.2 利息的计算", player.tvVideoTitle.getText().toString());
        idle();
        player.ivBack.performClick();
        returnResult(home, player);
        // The expected record is video 7001 ending at second 540, matching the 540000 ms seek
        // above.
        waitForRecord(7001, 540);
    }

    @Test
    public void theLastWatchedBoxContinuesTheSyncedVideoWhereItStopped() throws Exception {
        openCourseTab();
        final PlayerVideoActivity player = play(2);
        // The first tag seeks, and the wait makes sure some watched time is counted before
        // leaving.
        player.llTestTagBox.getChildAt(0).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player.watchedSeconds > 0;
            }
        });
        player.ivBack.performClick();
        // The stage data's reference is kept before returning, so its reload can be detected by
        // identity.
        final Object stages = Consts.stageVideoData;
        returnResult(home, player);
        // End second 420 is the point the continued video resumes at below, 420000 ms.
        waitForRecord(7002, 420);
        // the sync reloads the stage list; the box shows the record at the next start
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Consts.stageVideoData != stages;
            }
        });
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);  // the app is left
        // The new home builds from the reloaded stage data, so its last-watched box can show the
        // record.
        home = launch(HomeActivity.class);
        showCourseTab();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(R.id.ll_last_watch_box).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("1.2 利息的计算", ((TextView) home.findViewById(R.id.tv_continue_watch_title)).getText().toString());

        home.findViewById(R.id.ll_last_watch_box).performClick();
        PlayerVideoActivity again = prepared(next(home, PlayerVideoActivity.class));
        assertEquals("1.2 利息的计算", again.tvVideoTitle.getText().toString());
        // Playback resumes at the synced end, 420 s given as 420000 ms.
        assertEquals(420000, again.videoView.getCurrentPosition());
    }

    @Test
    public void anHlsVideoSwitchesToStandardQualityAndPlaysOn() throws Exception {
        openCourseTab();
        final ExpandableListView list = (ExpandableListView) home.findViewById(R.id.ev_course);
        // Flat position 3 is the second stage's header after the first stage's two videos; tapping
        // it expands group 1, and the wait also needs its children laid out.
        list.performItemClick(list.getChildAt(3), 3, list.getItemIdAtPosition(3));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.isGroupExpanded(1) && list.getChildCount() > 4;
            }
        });
        // With group 1 expanded, position 4 is the second stage's first video, 2.1.
        PlayerVideoActivity player = play(4);
        assertEquals("2.1 经济效果评价的内容", player.tvVideoTitle.getText().toString());
        // This video has no test tags, so their row is hidden.
        assertEquals(View.GONE, player.llTestTagRootBox.getVisibility());
        assertTrue(player.tv_video_header_height.isEnabled());

        player.tv_video_header_height.performClick();
        assertEquals(View.VISIBLE, player.llCodeRateBox.getVisibility());
        idle();
        // Choosing standard quality hides the choices and relabels the quality button.
        player.tvVideoCodeRateNormal.performClick();
        assertEquals(View.GONE, player.llCodeRateBox.getVisibility());
        assertEquals("标清", player.tv_video_header_height.getText().toString());
        idle();
        // Playback goes on after the quality switch.
        assertTrue(player.videoView.isPlaying());
    }

    @Test
    public void aModuleVideoPlaysAndSwitchesFromTheModuleList() throws Exception {
        // With goods index 1 the tab shows the module list, which showCourseTab also accepts.
        prefs().setGoodsIndex(1);
        openCourseTab();
        ListView modules = (ListView) home.findViewById(R.id.lv_model_video);
        modules.performItemClick(modules.getChildAt(0), 0, modules.getItemIdAtPosition(0));
        PlayerVideoActivity player = prepared(next(home, PlayerVideoActivity.class));
        assertEquals("1.1 建设工程管理的内涵", player.tvVideoTitle.getText().toString());
        // The player's own list holds the module's three videos.
        assertEquals(3, player.lvCourse.getAdapter().getCount());

        // Tapping the third entry switches the playing video to 1.3.
        player.lvCourse.performItemClick(player.lvCourse.getChildAt(2), 2, player.lvCourse.getItemIdAtPosition(2));
        assertEquals("1.3 建设工程项目的组织", player.tvVideoTitle.getText().toString());
        idle();
        player.ivBack.performClick();
        returnResult(home, player);
        // Leaving right after the switch still syncs a record, for video 7010 with end 0.
        waitForRecord(7010, 0);
    }

    /**
     * Polls the server's watch logs until one matches uid 1001, fixed here for the seed user,
     * together with the given video id and end second.
     */
    private void waitForRecord(final int videoId, final int end) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (CourseHubServer.WatchLog log : server.watchLogs()) {
                    if (log.uid == 1001 && log.videoId == videoId && log.end == end) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /** Opens the seed user's course tab as the program does: splash, login at the server, home, then 视频. */
    private void openCourseTab() throws Exception {
        loggedIn();
        // Both guide flags are set before home launches, so they are already off when home reads
        // them.
        prefs().setFirstInExam(false);
        prefs().setShowCourseGuide(false);
        home = launch(HomeActivity.class);
        showCourseTab();
    }

    /** Shows 视频 and its stage or module list. */
    private void showCourseTab() throws Exception {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ExpandableListView stages = (ExpandableListView) home.findViewById(R.id.ev_course);
                ListView modules = (ListView) home.findViewById(R.id.lv_model_video);
                // Whichever list is visible must have entries; a null stage list means the tab's
                // content is not built yet.
                return stages != null && (stages.getVisibility() == View.VISIBLE ? stages.getExpandableListAdapter().getGroupCount()
                        : modules.getAdapter().getCount()) > 0;
            }
        });
    }

    /** Taps the item at the flat position of the stage list and waits for the player to be prepared. */
    private PlayerVideoActivity play(int position) throws Exception {
        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.ev_course);
        // performItemClick takes the child view at that position, so the item must already be laid
        // out.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        return prepared(next(home, PlayerVideoActivity.class));
    }

    private PlayerVideoActivity prepared(final PlayerVideoActivity player) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The time label is filled once the video is prepared, so non-empty text marks the
                // player ready.
                return player.tvLiveTime.getText().length() > 0;
            }
        });
        return player;
    }
}
