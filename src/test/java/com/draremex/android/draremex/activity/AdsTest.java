/*
 * Drives the app's ad screens and consult page through Robolectric, using AppTest's helpers
 * (launch, next, waitFor, prefs and the server it holds). The start-up ad tests begin in
 * openStartUpAd, which marks the first launch done and launches the ad screen directly. Each test
 * then checks which activity follows: the countdown, the skip button and a tap on the ad all lead
 * home, the tap by way of the ad's detail page. Pop-up ads are checked as a pager whose dot
 * indicators follow the page. ZX_KEY is a system property that supplies the consult page's URL and
 * is cleared after each test.
 */
package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.WelcomeActivity;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * The ads and the consult page. During the splash the app asks the server for the ads of the stored
 * category: its last start-up ad shows before home, its pop-up ads over home.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
    /**
     * Name of the system property that theConsultPageOpensTheUrlConfiguredAtFirstLaunch sets; the
     * consult page is expected to load the URL given in it.
     */
    private static final String ZX_KEY = "onlineconfig.zxUrl_一级建造师";

    @After
    public void noAds() {
        // lets ButterKnife's click debouncer re-enable itself before the looper is reset
        idle();
        // Cleared in @After rather than in the test, so a failed assertion cannot leave the URL
        // set for later tests.
        System.clearProperty(ZX_KEY);
    }

    @Test
    public void theStartUpAdCountsDownThenGoesHome() throws Exception {
        final StartUpAdActivity ad = openStartUpAd();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The tick label is polled rather than read once because the countdown advances on
                // the looper; the screen must still be open while it reads 3.
                return "跳过 3".equals(ad.tv_tick.getText().toString());
            }
        });
        assertFalse(ad.isFinishing());

        // Waiting for HomeActivity lets the countdown run out; only then is the ad screen
        // finishing.
        next(ad, HomeActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skippingTheAdGoesHomeAtOnce() throws Exception {
        StartUpAdActivity ad = openStartUpAd();

        ad.findViewById(R.id.tv_jump_ad).performClick();

        // Skipping starts home at once, with no wait for the countdown.
        assertEquals(HomeActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageReportsTheClickAndLeavesForHome() throws Exception {
        StartUpAdActivity ad = openStartUpAd();

        ad.iv_start_up_ad_bg.performClick();

        final AdDetailActivity detail = next(ad, AdDetailActivity.class);
        assertEquals("http://academy.example/ad/zhenti.html", shadowOf(detail.mWebView).getLastLoadedUrl());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 502 is the later of the category's two start-up ads, the one shown; exactly one
                // click for it must reach the server.
                return server.adClicks(502) == 1;
            }
        });
        detail.findViewById(R.id._iv_left_image).performClick();
        next(detail, HomeActivity.class);
    }

    @Test
    public void popUpAdsShowOverHomeOncePageWithTheirIndicatorsAndClose() throws Exception {
        StartUpAdActivity ad = openStartUpAd();
        click(ad, R.id.tv_jump_ad);
        HomeActivity home = next(ad, HomeActivity.class);
        PopAdActivity pop = next(home, PopAdActivity.class);
        ViewGroup dots = pop.ll_ad_circle_container;
        // Two pages for the two pop-up ads, 503 and 504; the enabled dot marks the current page,
        // so only dot 0 is enabled at first.
        assertEquals(2, pop.vp_ad.getAdapter().getCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());

        pop.vp_ad.setCurrentItem(1);

        // Moving the pager to page 1 moves the enabled state to dot 1.
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());
        pop.findViewById(R.id.iv_close_ad).performClick();
        assertTrue(pop.isFinishing());
        // A fresh HomeActivity is set up after the close, and the original home must then have
        // nothing further queued, so the pop-up is not started again.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withNoAdsForTheCategoryTheStartGoesHome() throws Exception {
        loggedIn();
        prefs().setFirstInExam(false);  // the 题库 tab's guide was seen before
        prefs().setCategoryId(16);

        HomeActivity home = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), HomeActivity.class);

        // Category 16 has no ads, so no ad data is kept and home starts nothing on top of itself.
        assertNull(Consts.adData);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theConsultPageOpensTheUrlConfiguredAtFirstLaunch() throws Exception {
        System.setProperty(ZX_KEY, "http://academy.example/zx/yijian.html");
        launch(NavigationActivity.class);
        HomeActivity home = launch(HomeActivity.class);

        home.findViewById(R.id.iv_lb_button).performClick();

        ZXActivity zx = next(home, ZXActivity.class);
        assertEquals("http://academy.example/zx/yijian.html", shadowOf(zx.mWebView).getLastLoadedUrl());
    }

    /** A guest's start: the server has start-up ads (501, 502) and pop-up ads (503, 504) for category 9. */
    private static StartUpAdActivity openStartUpAd() throws Exception {
        prefs().markFirstLaunchDone();
        return launch(StartUpAdActivity.class);
    }
}
