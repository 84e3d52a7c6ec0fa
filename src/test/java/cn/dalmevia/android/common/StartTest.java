package cn.dalmevia.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.activity.NavigationActivity;
import com.draremex.android.draremex.fragment.ExamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1 and 2: the start, as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void aFreshInstallOpensTheGuide() throws Exception {
        launch(NavigationActivity.class);
        assertFalse(prefs().isFirstLaunch());
    }

    @Test
    public void aStoredUserLogsInAtTheServerAndReachesHome() throws Exception {
        loggedIn();
        prefs().setSk("old");

        HomeActivity home = launch(HomeActivity.class);
        assertEquals(MOBILE, prefs().getUserInfo().getMobile());
        assertFalse("old".equals(prefs().getSk()));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("题库") instanceof ExamFragment);
    }
}
