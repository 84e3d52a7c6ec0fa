/*
 * Robolectric tests of a live's handouts and of zooming a question's picture. Downloads are
 * started directly on the DownloadManager under the ids that DownloadUtils looks up. They go into
 * the user's download folder under the live's webcastId, and the tests wait until every started
 * download is DONE. Each handout test then opens the handout cache from the cache list. It checks
 * the downloaded and downloading rows, the PDF viewer, pause and resume, and select-all delete.
 * The test server, the download manager and the preferences are shared state. A held download is
 * released in a finally block, so a failure does not leave the host stalled for later tests.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import cn.dalmevia.android.common.AppContext;
import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.domain.DownloadStatus;

import com.RenriRel.Common;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.params.LiveParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * A live's handouts in the handout cache (downloaded and downloading, edit, delete), the PDF viewer, and the
 * picture zoom of a question. No screen of the code starts a handout download (DownloadUtils.findReadInfo and
 * findLectureInfo only look them up); the tests start them through the DownloadManager under those ids.
 */
@RunWith(RobolectricTestRunner.class)
public class HandoutTest extends AppTest {
    /**
     * Host whose file responses the test server can hold halfway.
     */
    private static final String DOCS_HOST = "docs.coursehub.example";

    @Test
    public void aDownloadedHandoutOpensInThePdfViewer() throws Exception {
        HomeActivity home = home();
        Live.DataEntity live = firstLive();
        downloadHandouts(live, true);
        waitForDone(live);

        PPTCacheActivity cache = openHandoutCache(home);
        assertEquals(View.VISIBLE, cache.lvDownloaded.getVisibility());
        // Two rows: the handout, ordered first, and the lecture.
        assertEquals(2, cache.lvDownloaded.getAdapter().getCount());
        View pdf = row(cache.lvDownloaded, 0);
        assertEquals(live.getLiveName(), text(pdf, R.id.tv_download_title));
        // A tap on the handout row opens the viewer on that file, titled with the live's name and
        // showing the read icon.
        cache.lvDownloaded.performItemClick(pdf, 0, 0);

        PdfViewerActivity viewer = next(cache, PdfViewerActivity.class);
        assertEquals(live.getLiveName(), text(viewer.getWindow().getDecorView(), R.id._tv_center_title));
        assertEquals(1, viewer.flPptBox.getChildCount());  // the page frame; the stand-in renders nothing
        assertEquals(View.VISIBLE, viewer.ivReadPpt.getVisibility());
        File file = new File(viewer.getIntent().getData().getPath());
        // The opened file holds exactly the bytes the server serves for the read URL.
        assertArrayEquals(served(live.getReadUrl()), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theLecturesSheetOpensTheDocumentsBesideIt() throws Exception {
        HomeActivity home = home();
        Live.DataEntity live = firstLive();
        downloadHandouts(live, true);
        waitForDone(live);

        PPTCacheActivity cache = openHandoutCache(home);
        View lecture = row(cache.lvDownloaded, 1);
        assertEquals(live.getLiveName() + " 课件", text(lecture, R.id.tv_download_title));
        // A tap on the lecture row opens a sheet that lists the documents in its folder. Only
        // handout.pdf is listed there, not lecture.ppt.
        cache.lvDownloaded.performItemClick(lecture, 1, 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView files = (ListView) sheet.findViewById(R.id.lv_list_ppt);
        assertEquals(1, files.getAdapter().getCount());
        View handout = row(files, 0);
        assertEquals("handout.pdf", text(handout, R.id.tv_category_title));
        files.performItemClick(handout, 0, 0);

        assertFalse(sheet.isShowing());
        PdfViewerActivity viewer = next(cache, PdfViewerActivity.class);
        assertEquals("handout.pdf", text(viewer.getWindow().getDecorView(), R.id._tv_center_title));
        // When opened from the sheet, the viewer is titled with the file name and hides the read
        // icon.
        assertEquals(View.GONE, viewer.ivReadPpt.getVisibility());
    }

    @Test
    public void aHandoutDownloadPausesAndResumesInTheDownloadingTab() throws Exception {
        HomeActivity home = home();
        final Live.DataEntity live = firstLive();
        int length = served(live.getReadUrl()).length;
        // From here the server stops file responses halfway until releaseFiles, so the download
        // stays in LOADING.
        server.holdFilesHalfway(DOCS_HOST);
        try {
            downloadHandouts(live, false);
            final DownloadInfo info = manager().getDownloadList().get(0);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Waiting for positive progress makes the row's byte count stable before it is
                    // read.
                    return info.getStatus() == DownloadStatus.LOADING && info.getProgress() > 0;
                }
            });
            PPTCacheActivity cache = openHandoutCache(home);
            // The right menu switches the cache to its downloading tab.
            cache.findViewById(R.id.rl_right_menu).performClick();
            final View loading = row(cache.lvDownloading, 0);
            // The info shows half the length by integer division: a 1000-byte file reads
            // 500Byte/1000Byte.
            assertEquals(length / 2 + "Byte/" + length + "Byte", text(loading, R.id.tv_download_info));

            loading.findViewById(R.id.rl_download_controller).performClick();
            final long pausedAt = System.currentTimeMillis();  // after the tap, which the manager stamps
            // The files are released only after the pause, so the download cannot finish before
            // the tap takes effect.
            server.releaseFiles();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return loading.findViewById(R.id.iv_download_controller).getVisibility() == View.VISIBLE
                            && System.currentTimeMillis() - pausedAt > 500;  // the manager ignores taps within 500 ms of the last
                }
            });
            // The control icon being visible again means the row shows the paused state.
            assertEquals(DownloadStatus.PAUSE, info.getStatus());

            // A second tap resumes the download. Once done, it leaves the downloading list and
            // becomes the only downloaded row.
            loading.findViewById(R.id.rl_download_controller).performClick();
            waitForDone(live);
            assertEquals(0, cache.lvDownloading.getAdapter().getCount());
            assertEquals(1, cache.lvDownloaded.getAdapter().getCount());
            assertArrayEquals(served(live.getReadUrl()), Files.readAllBytes(new File(info.getPath()).toPath()));
        } finally {
            server.releaseFiles();
        }
    }

    @Test
    public void allHandoutsAreSelectedAndDeleted() throws Exception {
        HomeActivity home = home();
        Live.DataEntity live = firstLive();
        downloadHandouts(live, true);
        waitForDone(live);

        PPTCacheActivity cache = openHandoutCache(home);
        row(cache.lvDownloaded, 1);
        cache.findViewById(R.id._tv_right_text).performClick();  // 编辑
        // Each header tap gets 100 ms to switch the list's mode before the next.
        idle(100);
        cache.findViewById(R.id._iv_right_image).performClick();  // 全选
        idle(100);
        cache.findViewById(R.id.tv_remove).performClick();
        waitForNoRows(cache.lvDownloaded);
        // Deleting removes the records from the manager and both files from the live's folder.
        assertTrue(manager().getAllDownloads().isEmpty());
        assertFalse(new File(prefs().getDownloadUserDir() + "/" + live.getWebcastId() + "/handout.pdf").exists());
        assertFalse(new File(prefs().getDownloadUserDir() + "/" + live.getWebcastId() + "/lecture.ppt").exists());
    }

    @Test
    public void aTappedQuestionPictureZoomsAndTapsBack() throws Exception {
        // The picture is served by the test server under this URL; its bytes are written to the
        // cache path below.
        String url = "http://img.coursehub.example/exam/q1001.png";
        // where the question view keeps a fetched picture; a tap on the picture opens this file
        File picture = new File(Environment.getExternalStorageDirectory() + "/"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + Common.md5(url) + ".png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), served(url));
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).setData(Uri.fromFile(picture));
        // setup runs the full start-up, so the view is laid out before its matrix is read.
        final ImageActivity zoom = Robolectric.buildActivity(ImageActivity.class, tap).setup().get();
        final ImageView photo = (ImageView) zoom.findViewById(R.id.iv_photo);
        idle(100);
        // The fitted scale is recorded after layout as the baseline for the zoom checks.
        final float fit = scale(photo);
        assertTrue(photo.getDrawable().getIntrinsicWidth() > 0);

        // Two taps in quick succession make a double tap; each tap idles 100 ms.
        tap(photo);
        tap(photo);  // a double tap zooms in
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return scale(photo) > fit * 1.5f;
            }
        });
        tap(photo);  // a tap on the zoomed picture zooms it back
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Zooming back returns to exactly the fitted scale, so plain equality holds.
                return scale(photo) == fit;
            }
        });
        assertFalse(zoom.isFinishing());
        tap(photo);  // a tap on the fitted picture closes it
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return zoom.isFinishing();
            }
        });
    }

    /** The seed user's home; Robolectric's network is mobile data, where caching is allowed. */
    private static HomeActivity home() throws Exception {
        prefs().setAllowMobileCache(true);
        return homePastTheGuides();
    }

    private static Live.DataEntity firstLive() {
        // The first live returned by the test server for the signed-in user's query.
        return AppContext.getLiteHttp().execute(new LiveParams(prefs().getUid(), 9, 0L)).getResult().getData().get(0);
    }

    /** Starts the downloads of a live's handout (PDF) and, if asked, its lecture (PPT) into one folder. */
    private static void downloadHandouts(Live.DataEntity live, boolean lecture) {
        String dir = prefs().getDownloadUserDir() + "/" + live.getWebcastId() + "/";
        // The id is the sum of the webcastId and URL hash codes, the same sum DownloadUtils
        // searches for. An overflowing sum wraps the same way on both sides. The order value of 1
        // or 2 puts the handout row before the lecture row.
        manager().startDownload(handout(live.getWebcastId().hashCode() + live.getReadUrl().hashCode(),
                live.getLiveName(), live.getReadUrl(), dir + "handout.pdf", 1));
        if (lecture) {
            manager().startDownload(handout(live.getWebcastId().hashCode() + live.getLectureUrl().hashCode(),
                    live.getLiveName() + " 课件", live.getLectureUrl(), dir + "lecture.ppt", 2));
        }
    }

    private static DownloadInfo handout(int id, String name, String url, String path, long order) {
        DownloadInfo info = new DownloadInfo();
        info.setId(id);
        info.setName(name);
        info.setUrl(url);
        info.setPath(path);
        info.setParentId(-1);
        info.setcTime(order);
        return info;
    }

    /** Waits until the handouts started for the live are stored as downloaded. */
    private static void waitForDone(final Live.DataEntity live) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                DownloadInfo read = DownloadUtils.findReadInfo(live, manager());
                DownloadInfo lecture = DownloadUtils.findLectureInfo(live, manager());
                // The lecture may be null when only the handout was started; the handout must
                // always be DONE.
                return read != null && read.getStatus() == DownloadStatus.DONE
                        && (lecture == null || lecture.getStatus() == DownloadStatus.DONE);
            }
        });
    }

    private static PPTCacheActivity openHandoutCache(HomeActivity home) throws Exception {
        CacheListActivity list = openCacheList(home);
        // The handout entry of the cache list opens the handout cache.
        list.findViewById(R.id.rl_ppt_cache).performClick();
        return next(list, PPTCacheActivity.class);
    }

    private static float scale(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        // The horizontal scale of the image matrix; the zoom keeps both axes equal, so one value
        // is enough.
        return values[Matrix.MSCALE_X];
    }

    /** A finger put down and lifted at the middle of the view. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger is lifted 50 ms after going down, short enough to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The idle lets the gesture handling run before the next tap or check.
        idle(100);
    }
}
