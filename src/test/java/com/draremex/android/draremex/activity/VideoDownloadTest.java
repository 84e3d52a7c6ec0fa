/*
 * Drives the video download flow end to end under Robolectric: each test starts at home(), reaches
 * the player through openPlayer, queues a video with download, then checks the download manager,
 * its database and the cache screens. The fake server's holdFilesHalfway keeps transfers from the
 * video host in progress, so that pausing, resuming, select-all and network changes can be
 * observed while a download is running. Each test that holds files releases them in a finally
 * block, so a failed assertion does not leave them held. network() rewrites the shadowed
 * ConnectivityManager state to stand for wifi or mobile data. Tests that download on the default
 * network first allow mobile caching.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.domain.DownloadStatus;
import cn.dalmevia.android.downloader.storage.DownloadDbManager;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Course videos downloaded from the player; the offline video cache lists, pauses, resumes and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest extends AppTest {
    /**
     * The host whose files the fake server holds halfway. The pause test expects a download from
     * it to stall at exactly half its size, which shows as 50%.
     */
    private static final String DOWNLOAD_HOST = "enc-mp4.media.example";

    @Test
    public void aVideoDownloadedInThePlayerIsListedAndDeletedInTheVideoCache() throws Exception {
        prefs().setAllowMobileCache(true);  // Robolectric's network is mobile data
        HomeActivity home = home();
        PlayerVideoActivity player = openPlayer(home);

        // Position 1 in the player's course list is the video these tests download. Its name is
        // checked below as the finished download's name.
        download(player, 1);
        // waitForDone returns the first finished download once the manager's finished list is
        // non-empty.
        DownloadInfo done = waitForDone();
        assertEquals("1.2 利息的计算", done.getName());
        // The file on disk must equal, byte for byte, what the fake server serves for that URL, so
        // a truncated or corrupt write fails here.
        assertArrayEquals(served(done.getUrl()), Files.readAllBytes(new File(done.getPath()).toPath()));
        // After completion, the player's row at the same position carries the downloaded label.
        assertEquals("已下载", text(row((ListView) player.findViewById(R.id.lv_course), 1), R.id.tv_secondtitle_isdownload));

        VideoCacheActivity cache = openVideoCache(home);
        // Downloaded rows are grouped by stage, so row 0 holds both the video's title and its
        // group header.
        View row = row(cache.lvDownloaded, 0);
        assertEquals("1.2 利息的计算", text(row, R.id.tv_download_title));
        assertEquals("已下载", text(row, R.id.tv_download_info));
        assertEquals("基础精讲", text(row, R.id.tv_header_title));  // the first group's header: the stage downloaded from
        cache.findViewById(R.id._tv_right_text).performClick();  // 编辑
        idle(100);
        // The row is fetched again after entering edit mode and idling, instead of reusing the
        // view read above.
        row(cache.lvDownloaded, 0).findViewById(R.id.iv_download_check).performClick();
        cache.findViewById(R.id.tv_remove).performClick();
        // Removal must clear both the manager's finished list and the file itself.
        waitForNoRows(cache.lvDownloaded);
        assertTrue(manager().getAllDownloads().isEmpty());
        assertFalse(new File(done.getPath()).exists());
    }

    @Test
    public void aDownloadPausesAndResumesInTheDownloadingList() throws Exception {
        prefs().setAllowMobileCache(true);
        HomeActivity home = home();
        server.holdFilesHalfway(DOWNLOAD_HOST);
        try {
            download(openPlayer(home), 1);
            // The in-progress task is read from getDownloadList, while waitForDone reads finished
            // ones through getAllDownloads.
            final DownloadInfo info = manager().getDownloadList().get(0);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // With the file held halfway, the task stays LOADING with progress of exactly
                    // size / 2. For example, a 1000-byte file stops at 500, which the row shows as
                    // 50%.
                    return info.getStatus() == DownloadStatus.LOADING && info.getProgress() == info.getSize() / 2;
                }
            });
            VideoCacheActivity cache = openVideoCache(home);
            // The right menu switches the cache screen to its downloading list.
            cache.findViewById(R.id.rl_right_menu).performClick();
            final TextView status = (TextView) row(cache.lvDownloading, 0).findViewById(R.id.tv_download_info);
            assertEquals("50%", status.getText().toString());

            // Tapping the status text of a running row pauses it.
            status.performClick();
            final long pausedAt = System.currentTimeMillis();  // after the tap, which the manager stamps
            // Files are released just after the pause tap, so the resume below can run to the end.
            // The pause must still be reported first.
            server.releaseFiles();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return "已暂停".equals(status.getText().toString());
                }
            });
            // The pause is persisted: the database's unfinished task has PAUSE status and progress
            // below its size.
            DownloadInfo stored = DownloadDbManager.getInstance(home).getUnfinishedTasks().get(0);
            assertEquals(DownloadStatus.PAUSE, stored.getStatus());
            assertTrue(stored.getProgress() < stored.getSize());

            // Without this wait, the resume tap would fall inside the window after the pause and
            // be dropped, and waitForDone would never succeed.
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return System.currentTimeMillis() - pausedAt > 500;  // the manager ignores taps within 500 ms of the last
                }
            });
            status.performClick();
            DownloadInfo done = waitForDone();
            assertArrayEquals(served(done.getUrl()), Files.readAllBytes(new File(done.getPath()).toPath()));
            // Once finished, the task leaves the downloading list and appears in the downloaded
            // list.
            assertEquals(0, cache.lvDownloading.getAdapter().getCount());
            assertEquals(1, cache.lvDownloaded.getAdapter().getCount());
        } finally {
            server.releaseFiles();
        }
    }

    @Test
    public void theDownloadsInProgressAreSelectedAllAndRemoved() throws Exception {
        prefs().setAllowMobileCache(true);
        HomeActivity home = home();
        server.holdFilesHalfway(DOWNLOAD_HOST);
        try {
            download(openPlayer(home), 1);
            VideoCacheActivity cache = openVideoCache(home);
            cache.findViewById(R.id.rl_right_menu).performClick();
            // Reading row 0 makes sure the downloading list has its row before edit mode starts.
            row(cache.lvDownloading, 0);
            cache.findViewById(R.id._tv_right_text).performClick();  // 编辑
            idle(100);
            cache.findViewById(R.id._iv_right_image).performClick();  // 全选
            cache.findViewById(R.id.tv_remove).performClick();
            // Removing every in-progress row must also empty the manager's unfinished list.
            waitForNoRows(cache.lvDownloading);
            assertTrue(manager().getDownloadList().isEmpty());
        } finally {
            server.releaseFiles();
        }
    }

    @Test
    public void onMobileDataOnlyTheSettingLetsDownloadsRun() throws Exception {
        HomeActivity home = home();  // the setting starts as "wifi only"
        PlayerVideoActivity player = openPlayer(home);

        // On mobile data with the setting off, the request is refused with a toast and nothing is
        // queued.
        download(player, 1);
        assertEquals("当前设置不允许使用移动网络缓存", ShadowToast.getTextOfLatestToast());
        assertTrue(manager().getDownloadList().isEmpty());

        server.holdFilesHalfway(DOWNLOAD_HOST);
        try {
            // After switching to wifi, the same selection is accepted.
            network(ConnectivityManager.TYPE_WIFI);
            idle(100);
            player.findViewById(R.id.ll_download_root_box).performClick();  // the selection is still there
            final DownloadInfo info = manager().getDownloadList().get(0);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return info.getStatus() == DownloadStatus.LOADING;
                }
            });

            network(ConnectivityManager.TYPE_MOBILE);
            // Changing the shadowed state raises no event by itself, so the connectivity broadcast
            // is sent by hand for the app to notice the move to mobile data.
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // A running task must pause when the network becomes mobile data while the
                    // setting still forbids it.
                    return info.getStatus() == DownloadStatus.PAUSE;
                }
            });
        } finally {
            server.releaseFiles();
        }
    }

    @Test
    public void theSdCardSettingIsReadForThePlayersStorageLine() throws Exception {
        // the host has one storage volume: with the setting on the player names the card, yet files stay in phone storage
        prefs().setAllowMobileCache(true);
        HomeActivity home = home();
        // The phone-storage root is read before the setting changes; it is the expected prefix of
        // the finished file's path.
        String phone = prefs().getDownloadRootPath();
        PlayerVideoActivity player = openPlayer(home);
        player.findViewById(R.id.ll_box_download).performClick();
        assertTrue(text(player.getWindow().getDecorView(), R.id.tv_begin_download_info).endsWith("（外置存储卡）"));

        // The settings screen is built directly, and its toggle writes the preference the player
        // reads.
        CacheSettingActivity settings = Robolectric.buildActivity(CacheSettingActivity.class).setup().get();
        idle(100);
        settings.findViewById(R.id.iv_cache_sd).performClick();  // off: phone storage
        download(player, 1);
        assertTrue(text(player.getWindow().getDecorView(), R.id.tv_begin_download_info).endsWith("（手机存储）"));
        // The trailing slash keeps a sibling folder whose name merely starts with the same root
        // from passing.
        assertTrue(waitForDone().getPath().startsWith(phone + "/"));
    }

    @Test
    public void theCacheListOpensItsThreeScreens() throws Exception {
        CacheListActivity list = openCacheList(home());
        // rows[i] must open screens[i], so both arrays keep the same order.
        int[] rows = {R.id.rl_video_cache, R.id.rl_live_cache, R.id.rl_ppt_cache};
        Class<?>[] screens = {VideoCacheActivity.class, LiveCacheActivity.class, PPTCacheActivity.class};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            idle(100);
            // getNextStartedActivity consumes each started intent, so each pass of the loop sees
            // only the screen its own click opened.
            assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The seed user's home, past the course guide. */
    private static HomeActivity home() throws Exception {
        // The course guide is switched off first, so that no guide screen is started ahead of the
        // player.
        prefs().setShowCourseGuide(false);
        return homePastTheGuides();
    }

    /** 视频 tab: a tap on the first video of the first stage chapter opens the player. */
    private static PlayerVideoActivity openPlayer(final HomeActivity home) throws Exception {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Tab 1 is the video tab. The wait lasts until the stage list has a child at index 1, the
        // row clicked below, because the list fills asynchronously.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ExpandableListView stages = (ExpandableListView) home.findViewById(R.id.ev_course);
                return stages != null && stages.getChildAt(1) != null;
            }
        });
        ExpandableListView stages = (ExpandableListView) home.findViewById(R.id.ev_course);
        stages.performItemClick(stages.getChildAt(1), 1, stages.getItemIdAtPosition(1));
        return next(home, PlayerVideoActivity.class);
    }

    /** The player's cache button, a tap on the video's row, then the download button. */
    private static void download(PlayerVideoActivity player, int position) throws Exception {
        // Each tap is followed by idle, so the panel it opens is laid out before the next view
        // lookup.
        idle(100);
        player.findViewById(R.id.ll_box_download).performClick();
        idle(100);
        // The row's controller selects that video; the root box below then starts downloading the
        // selection.
        row((ListView) player.findViewById(R.id.lv_course), position).findViewById(R.id.rl_download_controller).performClick();
        idle(100);
        player.findViewById(R.id.ll_download_root_box).performClick();
    }

    private static VideoCacheActivity openVideoCache(HomeActivity home) throws Exception {
        CacheListActivity list = openCacheList(home);
        list.findViewById(R.id.rl_video_cache).performClick();
        return next(list, VideoCacheActivity.class);
    }

    private static DownloadInfo waitForDone() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !manager().getAllDownloads().isEmpty();
            }
        });
        // Only the first finished entry is returned; callers here queue a single video.
        return manager().getAllDownloads().get(0);
    }

    /** Makes wifi or mobile data the connected network. */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected NetworkInfo is reported both as the active network and under its own type.
        NetworkInfo on = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(on);
        shadowOf(cm).setNetworkInfo(type, on);
        // For mobile data, wifi is also marked disconnected, so a wifi entry left connected by an
        // earlier call cannot still be found.
        if (type != ConnectivityManager.TYPE_WIFI) {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
        }
    }
}
