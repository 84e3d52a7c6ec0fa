/*
 * Opens, each through Robolectric, screens that no code path starts, and checks each one's title
 * and its single action. The hint screen's button neither finishes it nor starts anything, the
 * purchase guide finishes on its purchase button, the stage test lists seven stages, the
 * agreement's web view loads its page, and the first-start screen starts login only after a delay
 * and then finishes.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.dalmevia.android.common.AppTest;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens nothing in the code starts, each opened from an Intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends AppTest {

    @Test
    public void theHintScreenShowsItsTitleAndItsButtonDoesNothing() {
        HintActivity hint = Robolectric.buildActivity(HintActivity.class).setup().get();
        assertEquals("提示", title(hint));

        // The button is reached through the activity's bt field rather than by id.
        hint.bt.performClick();

        assertFalse(hint.isFinishing());
        assertNull(shadowOf(hint).getNextStartedActivity());
    }

    @Test
    public void thePurchaseGuideClosesOnItsPurchaseButton() {
        LBGuileActivity guide = Robolectric.buildActivity(LBGuileActivity.class).setup().get();
        assertEquals("录播指南", title(guide));

        guide.findViewById(R.id.tv_purchase).performClick();

        assertTrue(guide.isFinishing());
    }

    @Test
    public void theStageTestListsItsSevenStages() {
        StageTestActivity stages = Robolectric.buildActivity(StageTestActivity.class).setup().get();

        // ListView rows are laid out only after populateItems, so both the adapter count and the
        // child count read 7 after it.
        shadowOf(stages.lv).populateItems();

        assertEquals(7, stages.lv.getCount());
        assertEquals(7, stages.lv.getChildCount());
    }

    @Test
    public void theUserAgreementLoadsTheAgreementPage() {
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();

        assertEquals("用户协议", title(agreement));
        // The URL is read from the shadow's last load, so it shows what the web view was asked to
        // load at setup.
        assertEquals("http://academy.example/help/agreement_m.html",
                shadowOf(agreement.mWebView).getLastLoadedUrl());
    }

    @Test
    public void theFirstStartScreenOpensLoginAfterTwoSeconds() throws Exception {
        FirstStartActivity first = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        // Right after setup nothing has started; next then waits for the delayed start of
        // LoginActivity.
        assertNull(shadowOf(first).getNextStartedActivity());

        next(first, LoginActivity.class);
        assertTrue(first.isFinishing());
    }
}
