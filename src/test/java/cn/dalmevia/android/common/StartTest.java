/*
 * Robolectric tests of start-up: the first launch, the hot patch download, login of a stored user,
 * and tab switching on the home screen. Each test launches activities through AppTest helpers,
 * then polls with waitFor or drains pending work with settle and idle before asserting.
 */
package cn.dalmevia.android.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TabHost;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.NavigationActivity;
import com.draremex.android.draremex.domain.HotPatch;
import com.draremex.android.draremex.fragment.ExamFragment;
import com.draremex.android.draremex.util.ExamUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.orm.LiteOrm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** The start, as the launcher opens it, and the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void aFreshInstallOpensTheGuide() throws Exception {
        launch(NavigationActivity.class);
        // Launching the navigation screen once is enough to clear the first-launch flag.
        assertFalse(prefs().isFirstLaunch());
    }

    @Test
    public void theFirstStartFetchesTheServersPatchAndTheNextAsksPastIt() throws Exception {
        launch(NavigationActivity.class);
        final LiteOrm orm = AppContext.getLiteOrm();
        // The patch row can exist before its file is saved, so the wait also requires a path.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                HotPatch patch = ExamUtils.queryLatestHotPatch(orm, 1);
                return patch != null && patch.getPath() != null;
            }
        });
        HotPatch patch = ExamUtils.queryLatestHotPatch(orm, 1);
        assertEquals(1, patch.getPatchVersion());
        File file = new File(patch.getPath());
        // The stored file must hold exactly the bytes the test server serves at the patch URL.
        assertArrayEquals(served(patch.getUrl()), Files.readAllBytes(file.toPath()));

        // the next start asks for patches newer than 1: none, so nothing is fetched again
        assertTrue(file.delete());
        launch(HomeActivity.class);
        settle();
        assertFalse(file.exists());
        // Still a single patch row, so the second start saved no duplicate.
        assertEquals(1, orm.queryCount(HotPatch.class));
    }

    @Test
    public void aStoredUserLogsInAtTheServerAndReachesHome() throws Exception {
        loggedIn();
        // A stale session key; the assertion after launch shows the login at start replaces it.
        prefs().setSk("old");

        HomeActivity home = launch(HomeActivity.class);
        assertEquals(MOBILE, prefs().getUserInfo().getMobile());
        assertFalse("old".equals(prefs().getSk()));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("题库") instanceof ExamFragment);
    }

    @Test
    public void tabsLeftBeforeTheirAnswersArriveKeepTheirViews() throws Exception {
        loggedIn();
        HomeActivity home = launch(HomeActivity.class);
        View examView = home.getSupportFragmentManager().findFragmentByTag("题库").getView();
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        // Visits tabs 1 to 3 in turn with only a short idle each, so each tab's requests are still
        // pending when it is left.
        for (int tab = 1; tab < 4; tab++) {
            tabs.setCurrentTab(tab);
            idle();
        }
        settle();
        // settle and a 2000 ms idle let those late answers arrive while their tabs are hidden.
        idle(2000);

        tabs.setCurrentTab(0);
        waitFor(examTabLoaded(home, R.id.tv_header_score));
        // The same View instance shows the exam fragment's view survived instead of being rebuilt.
        assertSame(examView, home.getSupportFragmentManager().findFragmentByTag("题库").getView());
    }
}
