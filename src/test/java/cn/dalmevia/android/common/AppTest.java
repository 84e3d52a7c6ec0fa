package cn.dalmevia.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.storage.DownloadDbManager;

import com.coursehub.api.CourseHubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Tests run the app as the host runs it: the manifest's Application, the backend stand-in reached through the
 * proxy setting, and the main looper driven here. Each test class runs in its own JVM (surefire), so the app's
 * static state starts clean for it; between the tests of one class the looper's last tasks run (ButterKnife's
 * click guard is released) and the singletons that hold a context are reset.
 */
public abstract class AppTest {
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected static CourseHubServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = CourseHubServer.start();
        }
    }

    @After
    public void resetSingletons() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        clear(AppPreferences.class, "instance");
        clear(AppContext.class, "liteOrm");
        clear(AppContext.class, "liteHttp");
        clear(DownloadService.class, "instance");
        clear(DownloadDbManager.class, "instance");
    }

    private static void clear(Class<?> owner, String name) throws Exception {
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

    /** Runs the main looper, its delayed tasks and the background work, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits for the activity to start another one, checks its class and starts it with that intent. */
    protected static <T extends Activity> T next(final Activity from, Class<T> expected) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
