package cn.dalmevia.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.storage.DownloadDbManager;

import com.coursehub.api.CourseHubServer;
import com.draremex.android.draremex.activity.CacheListActivity;
import com.draremex.android.draremex.activity.ExamDetailActivity;
import com.draremex.android.draremex.activity.GestureGuideActivity;
import com.draremex.android.draremex.activity.LoginActivity;
import com.draremex.android.draremex.activity.NavigationActivity;
import com.draremex.android.draremex.activity.PopAdActivity;
import com.draremex.android.draremex.activity.StartUpAdActivity;
import com.draremex.android.draremex.adapter.ExamPagerAdapter;
import com.draremex.android.draremex.domain.ExamHeaderInfo;
import com.draremex.android.draremex.fragment.ExamFragment;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.LiteHttp;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Tests run the app as the host runs it: the manifest's Application, the backend stand-in reached through the
 * proxy setting, and the main looper driven here. Each test class runs in its own JVM (surefire), so the app's
 * static state starts clean for it; between the tests of one class the looper's last tasks run (ButterKnife's
 * click guard is released) and the singletons that hold a context are reset. The helpers below are the steps
 * that several test classes take.
 */
public abstract class AppTest {
    /**
     * The seed user's login. loggedIn stores it, and openMeTab looks the user up on the server
     * with server.user(MOBILE).
     */
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected static CourseHubServer server;

    @BeforeClass
    public static void startServer() {
        // The field is static and shared by every subclass in the JVM, so the server is started
        // once and never stopped here.
        if (server == null) {
            server = CourseHubServer.start();
        }
    }

    @After
    public void resetSingletons() throws Exception {
        // the answers still on their way come in now, not into the next test's start before its app is there
        Field executor = LiteHttp.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        final ThreadPoolExecutor requests = (ThreadPoolExecutor) executor.get(null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both checks are needed: a queued request is not active yet, and a running
                // request has already left the queue.
                return requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
            }
        });
        // Runs the main-looper callbacks that the finished requests posted, before the singletons
        // they may use are cleared.
        idle();
        // Cleared only after the idle, so no late callback can set them again with this test's
        // context.
        clear(AppPreferences.class, "instance");
        clear(AppContext.class, "liteOrm");
        clear(AppContext.class, "liteHttp");
        clear(DownloadService.class, "instance");
        clear(DownloadDbManager.class, "instance");
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        // The field must be static and not final. With a null owner object, an instance field
        // throws NullPointerException.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    protected static AppPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Stores the seed user as a finished login would, so the app starts logged in. */
    protected static void loggedIn() {
        prefs().markFirstLaunchDone();
        prefs().setLogin(true);
        prefs().saveUser(MOBILE, PASSWORD);
    }

    // ------------------------------------------------------------------ time and screens

    /** Runs the main looper, its delayed tasks and the background work, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds, each moving the looper clock 100 ms, so at most 30 s of looper time.
        // The looper always advances once before the condition is first checked.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            // idleFor moves only the looper's clock; this real sleep gives the request threads
            // time to finish.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper's due tasks (ButterKnife takes one click a looper turn). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock on by the given milliseconds, with the tasks that fall due. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets four 100 ms turns of the main looper pass, and the background work between them. */
    protected static void settle() throws Exception {
        // A one-element array, so the anonymous class can change the count. Calls one to three
        // return false and the fourth returns true, which makes four 100 ms turns.
        final int[] turns = {0};
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ++turns[0] > 3;
            }
        });
    }

    /** Waits for the activity to start another one, checks its class and starts it with that intent. */
    protected static <T extends Activity> T next(final Activity from, Class<T> expected) throws Exception {
        awaitStart(from);
        return started(from, expected).get();
    }

    /** Sets up the activity that {@code from} has just started, without waiting, after checking its class. */
    protected static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        return shown(created(from, expected));
    }

    /** Takes a created activity on through the rest of its setup, until it shows. */
    private static <T extends Activity> ActivityController<T> shown(ActivityController<T> created) {
        // Same order as a real launch: start, postCreate, resume, visible, then top resumed.
        return created.start().postCreate(null).resume().visible().topActivityResumed(true);
    }

    /** Creates the activity that {@code from} has just started, after checking its class. */
    private static <T extends Activity> ActivityController<T> created(Activity from, Class<T> expected) {
        // Takes the intent off Robolectric's list of started activities, so a second call gets an
        // earlier start or none. An intent must already be pending.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).create();
    }

    /**
     * Starts the app at its splash screen and returns the screen the splash goes on to. The server's ads for the
     * category come up first, as for a user: the start-up ad (unless expected) is skipped, the pop-up ads closed.
     */
    protected static <T extends Activity> T launch(Class<T> expected) throws Exception {
        Activity from = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Short-circuits, so there is no wait for the start-up ad when that ad is the expected
        // screen.
        if (expected != StartUpAdActivity.class && nextStarted(from, StartUpAdActivity.class)) {
            from = next(from, StartUpAdActivity.class);
            click(from, R.id.tv_jump_ad);
        }
        // Waits again because skipping the ad starts the next screen from the ad activity.
        awaitStart(from);
        ActivityController<T> screen = created(from, expected);
        // The home starts the pop-up ads as it is created. Robolectric hands out the latest start first, so the ads
        // are taken before the answers that come in as the home shows start a screen (a guide) on top of them.
        Intent popUp = isNext(screen.get(), PopAdActivity.class) ? shadowOf(screen.get()).getNextStartedActivity() : null;
        shown(screen);
        if (popUp != null) {
            click(Robolectric.buildActivity(PopAdActivity.class, popUp).setup().get(), R.id.iv_close_ad);
        }
        return screen.get();
    }

    /** Waits for the activity to start another one. */
    private static void awaitStart(final Activity from) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Peeks without consuming, so created() still finds the intent afterwards.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
    }

    /** Waits for the activity to start another one and tells whether it is of that class. */
    private static boolean nextStarted(Activity from, Class<? extends Activity> screen) throws Exception {
        awaitStart(from);
        return isNext(from, screen);
    }

    /** The latest activity started is of that class. */
    private static boolean isNext(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }

    /** Waits for a screen that was started for a result to close and hands its result to {@code to}. */
    protected static void returnResult(Activity to, final Activity from) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The result code and intent are read only after the screen has finished, once
                // they are final.
                return from.isFinishing();
            }
        });
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    // ------------------------------------------------------------------ views

    /** Clicks the view and runs the main looper. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the activity's view of that id and runs the main looper. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view and lets the answers it asks for arrive (see settle). */
    protected static void clickAndSettle(View view) throws Exception {
        // Settles instead of only idling, so answers from the network have time to arrive.
        view.performClick();
        settle();
    }

    /** Types the text into the activity's field of that id. */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The text of the TextView of that id below the parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView of that id. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The colour a shape is filled with in its present state. */
    protected static int colour(Drawable shape) {
        // Expects the drawable's current state to be a GradientDrawable; anything else fails the
        // cast.
        return ((GradientDrawable) shape.getCurrent()).getColor().getDefaultColor();
    }

    /** The title in a screen's title bar. */
    protected static String title(Activity activity) {
        return text(activity, R.id._tv_center_title);
    }

    /** The hint line of a form screen. */
    protected static String hint(Activity activity) {
        return text(activity, R.id._tv_hint);
    }

    /** The form's hint line reads the text. */
    protected static Callable<Boolean> hintIs(final Activity activity, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(hint(activity));
            }
        };
    }

    /** The activity's view of that id is there and visible. */
    protected static Callable<Boolean> isShown(final Activity activity, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View view = activity.findViewById(id);
                return view != null && view.getVisibility() == View.VISIBLE;
            }
        };
    }

    /** The code button counts down once the code has been sent. */
    protected static Callable<Boolean> countingDown(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // While counting down, the code button's text ends in 秒.
                return text(activity, R.id.cb_code).endsWith("秒");
            }
        };
    }

    /** Waits until the activity's TextView of that id shows the text. */
    protected static void waitForText(final Activity activity, final int id, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView view = (TextView) activity.findViewById(id);
                return view != null && text.equals(view.getText().toString());
            }
        });
    }

    /** Waits until the latest toast shows the text. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The row of a list once it is laid out. */
    protected static View row(final ListView list, final int position) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getChildAt counts laid-out children from the first visible row, not adapter
                // positions.
                return list.getChildAt(position) != null;
            }
        });
        return list.getChildAt(position);
    }

    /** Waits until the list's adapter has no rows left. */
    protected static void waitForNoRows(final ListView list) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 0;
            }
        });
    }

    /** A finger pulling the content down and letting go. */
    protected static void pullDown(View view) throws Exception {
        // All events share the down time t and are spaced 20 ms apart. The finger moves from y 10
        // to 500, a 490 px pull.
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 100, 300, 500};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 50, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Lifts at the last move's y, so the pull is not shortened on release.
        MotionEvent up = MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 500, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        settle();
    }

    // ------------------------------------------------------------------ the app's ways in

    /** The guide's login button, as a new user finds it. */
    protected static LoginActivity openLogin() throws Exception {
        NavigationActivity guide = launch(NavigationActivity.class);
        click(guide, R.id.bt_login);
        return next(guide, LoginActivity.class);
    }

    /** The 题库 tab shows its chapters, its papers and the given header figure. */
    protected static Callable<Boolean> examTabLoaded(final Activity home, final int header) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ExpandableListView chapters = (ExpandableListView) home.findViewById(R.id.ev_exam);
                ListView papers = (ListView) home.findViewById(R.id.ev_true_exam);
                return chapters.getExpandableListAdapter().getGroupCount() > 0 && papers.getAdapter().getCount() > 0
                        && ((TextView) home.findViewById(header)).getText().length() > 0;
            }
        };
    }

    /** Waits for the 题库 tab's header, chapters and papers, then for its refresh to end (1.5 s on). */
    protected static void waitForExamTab(HomeActivity home) throws Exception {
        final ExpandableListView chapters = (ExpandableListView) home.findViewById(R.id.ev_exam);
        final ListView papers = (ListView) home.findViewById(R.id.ev_true_exam);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs().getCache(ExamHeaderInfo.DataEntity.class) != null
                        && chapters.getExpandableListAdapter().getGroupCount() > 0 && papers.getCount() > 0;
            }
        });
        // Gives the refresh's 1.5 s of looper time to end after the data is there.
        idle(1500);
    }

    /** Logs the seed user in through the start, past the exam and Me guides, and returns home. */
    protected static HomeActivity homePastTheGuides() throws Exception {
        loggedIn();
        // Both flags are cleared so no guide screen is started between launch and the test's own
        // steps.
        prefs().setFirstInExam(false);  // the tabs' gesture guides were seen before
        prefs().setShowGestureGuide(false);
        return launch(HomeActivity.class);
    }

    /** Logs in through the start and opens the 我 tab; it shows the server's user and, the first time, its guide. */
    protected static HomeActivity openMeTab() throws Exception {
        loggedIn();
        // Without this, the exam guide's start could be taken in place of the 我 tab's guide below.
        prefs().setFirstInExam(false);  // the 题库 tab, loading behind 我, would show its guide
        HomeActivity home = launch(HomeActivity.class);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        waitForText(home, R.id.tv_nickname, server.user(MOBILE).nickName);
        // Consumes the gesture guide's start, so later next() calls on home see only their own
        // screen.
        next(home, GestureGuideActivity.class);
        return home;
    }

    /** The 我 tab's 离线缓存 row opens the cache list. */
    protected static CacheListActivity openCacheList(HomeActivity home) throws Exception {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // One 100 ms turn lets the tab's views come up before its row is clicked.
        idle(100);
        home.findViewById(R.id.rl_cache).performClick();
        return next(home, CacheListActivity.class);
    }

    // ------------------------------------------------------------------ exams

    /** The chapter list of the 题库 tab, once it shows a row. */
    protected static ExpandableListView chapters(HomeActivity home) throws Exception {
        ExamFragment exam = (ExamFragment) home.getSupportFragmentManager().findFragmentByTag("题库");
        final ExpandableListView list = (ExpandableListView) exam.getView().findViewById(R.id.ev_exam);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // More than one child, because the first chapter row is child 1, the one
                // openFirstChapter taps.
                return list.getChildCount() > 1;
            }
        });
        return list;
    }

    /** Taps the first chapter row of the 题库 tab and sets up the exam screen it starts. */
    protected static ActivityController<ExamDetailActivity> openFirstChapter(HomeActivity home) throws Exception {
        ExpandableListView list = chapters(home);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Sets up the started screen without the class check that started() makes.
        return Robolectric.buildActivity(ExamDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** The question pages of the exam screen. */
    protected static ExamPagerAdapter pages(ExamDetailActivity detail) {
        return (ExamPagerAdapter) ((ViewPager) detail.findViewById(R.id.vp_exam)).getAdapter();
    }

    /** Waits until the exam screen shows a question. */
    protected static void waitForQuestion(final ExamDetailActivity detail) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pages(detail).getCount() > 0 && pages(detail).getCurrentFragment() != null;
            }
        });
    }

    /** The view of the question shown. */
    protected static View page(ExamDetailActivity detail) {
        return pages(detail).getCurrentFragment().getView();
    }

    /** Opens the exam screen's menu from its title bar and returns the menu's view. */
    protected static View menu(ExamDetailActivity detail) throws Exception {
        clickAndSettle(detail.findViewById(R.id._iv_right_image));
        // The menu is the latest popup window the application has shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps an option of the question shown. */
    protected static void choose(ExamDetailActivity detail, int option) throws Exception {
        ((ViewGroup) page(detail).findViewById(R.id.ov_option)).getChildAt(option).performClick();
        settle();
    }

    // ------------------------------------------------------------------ downloads and files

    /** The app's download manager. */
    protected static DownloadManager manager() {
        return DownloadService.getDownloadManager(RuntimeEnvironment.getApplication());
    }

    /** The bytes the server sends for a URL. */
    protected static byte[] served(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        // Closes the stream even when reading fails.
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    /** The bytes left in a stream. */
    protected static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads 8 KiB at a time until read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
