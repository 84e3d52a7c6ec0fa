/*
 * Robolectric tests of the live-class screen opened from the home screen's live tab. They cover
 * playback controls, joining a class on air, a class not yet started, switching between full
 * screen and portrait, and a playback download listed in the offline cache. homeOfTheSeedUser logs
 * in and turns off the first-run guides; openClass then drives the live list to the named class
 * and returns the started activity's controller. Assertions read LiveActivity's view fields
 * directly and poll with waitFor wherever the player answers asynchronously.
 */
package cn.dalmevia.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.adapter.LiveAdapter;

import com.draremex.android.draremex.activity.CacheListActivity;
import com.draremex.android.draremex.activity.LiveCacheActivity;
import com.draremex.android.draremex.activity.ZXActivity;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** A class opened from the 直播 tab joins or plays back (Gensee stand-in), its playback downloads. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends AppTest {

    /**
     * A class the live list shows as already over, so it opens as a recording.
     */
    private static final String YESTERDAY = "《建设工程经济》第二章直播精讲";

    @Test
    public void aPastClassPlaysBackWithItsControls() throws Exception {
        final LiveActivity live = openClass(homeOfTheSeedUser(), YESTERDAY).get();

        // the recording opens with its length; the controls slide away until the video is tapped
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits for the one-hour length label and for the control bar to have hidden
                // itself, which the tap below then reverses.
                return "/01:00:00".equals(live.tvLiveTime.getText().toString()) && live.llControll.getVisibility() == View.GONE;
            }
        });
        assertEquals(YESTERDAY, live.tvVideoTitle.getText().toString());
        assertEquals(View.VISIBLE, live.llPlayControllBox.getVisibility());
        assertEquals(View.VISIBLE, live.ivDownload.getVisibility());
        // The title bar is hidden along with the controls and comes back with them on the tap.
        assertEquals(View.GONE, live.llTitle.getVisibility());
        live.imGlDocView.performClick();
        assertEquals(View.VISIBLE, live.llControll.getVisibility());
        assertEquals(View.VISIBLE, live.llTitle.getVisibility());

        // pause, then play again
        idle();
        // The first click pauses: playState becomes 1 and the button shows the play drawable. The
        // second click returns playState to 0 with the pause drawable.
        live.ivPlay.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.playState == 1;
            }
        });
        assertEquals(R.drawable.live_play, shadowOf(live.ivPlay.getDrawable()).getCreatedFromResId());
        live.ivPlay.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.playState == 0;
            }
        });
        assertEquals(R.drawable.live_pause, shadowOf(live.ivPlay.getDrawable()).getCreatedFromResId());

        // a drag on the seek bar moves the recording there
        tap(live.sk, live.sk.getWidth() / 2);
        // Accepts any positive progress whose milliseconds, turned into seconds and formatted,
        // match the position label; for example, progress 1800000 gives "30:00".
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.sk.getProgress() > 0
                        && TimeUtils.formatHms(live.sk.getProgress() / 1000).equals(live.tvCurrentProgress.getText().toString());
            }
        });

        // the handout tab hides the download bar, the chat tab brings it back
        live.rlRightMenu.performClick();
        // The handout side replaces the chat side and hides the download bar; idle lets pending UI
        // work finish before switching back.
        assertEquals(View.VISIBLE, live.llRightBox.getVisibility());
        assertEquals(View.GONE, live.llLeftBox.getVisibility());
        assertEquals(View.GONE, live.ll_root_no_download.getVisibility());
        idle();
        live.rlLeftMenu.performClick();
        assertEquals(View.VISIBLE, live.llLeftBox.getVisibility());
        assertEquals(View.VISIBLE, live.ll_root_no_download.getVisibility());
    }

    @Test
    public void aClassOnAirJoinsTheRoom() throws Exception {
        final LiveActivity live = openClass(homeOfTheSeedUser(), "今日直播：一建经济计算题专题").get();

        // Joining finishes asynchronously, so the joined flag is polled before the toast and the
        // time label are checked.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return live.joined;
            }
        });
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(live.tvTimeInfo.getText().toString().startsWith("直播时间："));
        // A live room shows neither the playback controls nor the download bar.
        assertEquals(View.GONE, live.llPlayControllBox.getVisibility());
        assertEquals(View.GONE, live.ll_root_no_download.getVisibility());

        // a TM customer may consult from the class
        live.iv_zx.performClick();
        // next asserts that the click started the consult activity from the class.
        next(live, ZXActivity.class);
    }

    @Test
    public void aClassNotStartedShowsTheTimeToGo() throws Exception {
        LiveActivity live = openClass(homeOfTheSeedUser(), "《建设工程法规》案例解析").get();

        // Before the start time, the mask covers the video and shows the countdown text.
        assertEquals(View.VISIBLE, live.ll_play_mask.getVisibility());
        assertEquals(View.GONE, live.imvideoview.getVisibility());
        assertTrue(live.tvPlayTime.getText().toString().startsWith("距离开播还有"));
        // idle drains pending tasks, so any join that had been scheduled would already have run
        // before joined is checked.
        idle();
        assertFalse(live.joined);
    }

    @Test
    public void fullScreenAndBack() throws Exception {
        ActivityController<LiveActivity> controller = openClass(homeOfTheSeedUser(), YESTERDAY);
        LiveActivity live = controller.get();
        // The portrait video height is read before rotating, so both directions can be compared
        // with it.
        int portraitHeight = live.rl_video_box.getLayoutParams().height;

        live.ivFullScreen.performClick();
        // The click only requests landscape; rotate then delivers the matching configuration so
        // the video box is laid out taller.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, live.getRequestedOrientation());
        rotate(controller, "land");
        assertTrue(live.rl_video_box.getLayoutParams().height > portraitHeight);

        // back in full screen returns to portrait; back in portrait leaves the class
        idle();
        // In full screen, back only requests portrait and keeps the activity; after rotating, a
        // second back finishes it.
        live.ivBack.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, live.getRequestedOrientation());
        assertFalse(live.isFinishing());
        rotate(controller, "port");
        assertEquals(portraitHeight, live.rl_video_box.getLayoutParams().height);
        idle();
        live.ivBack.performClick();
        assertTrue(live.isFinishing());
    }

    @Test
    public void aPlaybackDownloadIsListedInTheLiveCache() throws Exception {
        HomeActivity home = homeOfTheSeedUser();
        final LiveActivity live = openClass(home, YESTERDAY).get();

        live.ivDownload.performClick();
        // Nothing can be downloaded in the test environment, so the download stops and the button
        // stays disabled.
        waitForToast("下载停止");
        assertFalse(live.ivDownload.isEnabled());
        live.finish();

        // 我 › 离线缓存 › 直播缓存
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // idle lets the 我 tab render before its cache row is clicked.
        idle();
        home.findViewById(R.id.rl_cache).performClick();
        CacheListActivity cacheList = next(home, CacheListActivity.class);
        cacheList.findViewById(R.id.rl_live_cache).performClick();
        LiveCacheActivity cache = next(cacheList, LiveCacheActivity.class);

        ListView list = (ListView) cache.findViewById(R.id.lv_downloading);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Exactly one entry in the downloading list, titled by its video id.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("vod305", ((TextView) row.findViewById(R.id.tv_download_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_download_controller).getVisibility());
        // An unfinished download shows its controller and hides its info text.
        assertEquals(View.GONE, row.findViewById(R.id.tv_download_info).getVisibility());

        // its control resumes it (nothing can be fetched here, so it stops again), a tap plays it, its icon deletes it
        ShadowToast.reset();
        // Resuming stops again for the same reason, and the entry stays listed.
        row.findViewById(R.id.rl_download_controller).performClick();
        waitForToast("下载停止");
        assertEquals(1, list.getAdapter().getCount());
        // A tap on the row replays the download, passing its id as the videoId extra.
        list.performItemClick(row, 0, 0);
        LiveActivity playback = started(cache, LiveActivity.class).get();
        assertEquals("vod305", playback.getIntent().getStringExtra("videoId"));
        assertEquals("vod305", playback.tvVideoTitle.getText().toString());
        // The check icon deletes the entry; with the list empty, the no-download view appears.
        row.findViewById(R.id.iv_download_check).performClick();
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, cache.findViewById(R.id.include_no_download_view).getVisibility());
    }

    /** The seed user (a TM customer) logged in at the server, past the first-run guides. */
    private static HomeActivity homeOfTheSeedUser() throws Exception {
        // Turning off the exam, live and gesture guides before launch keeps their overlays from
        // catching the clicks that follow.
        loggedIn();
        prefs().setFirstInExam(false);
        prefs().setShowLiveGuide(false);
        prefs().setShowGestureGuide(false);
        return launch(HomeActivity.class);
    }

    /** Opens the 直播 tab and taps the named class in its day's row. */
    private static ActivityController<LiveActivity> openClass(HomeActivity home, String name) throws Exception {
        // A final copy so the anonymous Callable can read the activity.
        final HomeActivity h = home;
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView days = (ListView) h.findViewById(R.id.lv_live);
                // Waits until the day list has rows and has scrolled itself to position 80, as the
                // screen does after loading.
                return days != null && days.getCount() > 0 && days.getFirstVisiblePosition() == 80;
            }
        });
        final ListView days = (ListView) home.findViewById(R.id.lv_live);
        LiveAdapter adapter = (LiveAdapter) days.getAdapter();
        int row = -1;
        int index = -1;
        // Scans each day's classes for the name. The outer loop stops after the first day that
        // holds it, and within that day the last match wins; if nothing matches, row and index
        // stay -1.
        for (int i = 0; i < adapter.getCount() && row < 0; i++) {
            List<Live.DataEntity> classes = adapter.getData(i).getLive();
            for (int j = 0; j < classes.size(); j++) {
                if (name.equals(classes.get(j).getLiveName())) {
                    row = i;
                    index = j;
                }
            }
        }
        final int position = row;
        // Selecting the day scrolls it to the top, so once the wait passes it is child 0 of the
        // list.
        days.setSelection(position);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return days.getFirstVisiblePosition() == position;
            }
        });
        ListView classes = (ListView) days.getChildAt(0).findViewById(R.id.lv_live_item);
        // Clicks the class inside that day's nested list, using its index as both position and id.
        classes.performItemClick(classes.getChildAt(index), index, index);

        return started(home, LiveActivity.class);
    }

    private static void rotate(ActivityController<LiveActivity> controller, String orientation) {
        // Adding the qualifier switches the resources' orientation; a copy of the new
        // configuration is then delivered through the controller, as a real rotation would be.
        RuntimeEnvironment.setQualifiers("+" + orientation);
        Configuration config = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        controller.configurationChange(config);
    }

    /** A finger touching the view at x and letting go. */
    private static void tap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // Down and up land at the vertical middle, 50 ms apart at the same point, so the view
        // reads them as a tap rather than a drag; each event is recycled after dispatch.
        float y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
    }
}
