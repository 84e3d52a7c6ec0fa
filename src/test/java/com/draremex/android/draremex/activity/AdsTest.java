package com.draremex.android.draremex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import cn.dalmevia.android.common.AppTest;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.google.gson.Gson;
import com.litesuits.http.data.Consts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Job 23: the ads and the consult page. Nothing in the app fills Consts.adData / Consts.popAdData (the loader is
 * absent), so each test puts there the server's ad answer, as that loader would; the screens do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTest {
    private static final String ZX_KEY = "onlineconfig.zxUrl_一级建造师";

    @After
    public void noAds() {
        // lets ButterKnife's click debouncer re-enable itself before the looper is reset
        idle();
        Consts.adData = null;
        Consts.popAdData = null;
        System.clearProperty(ZX_KEY);
    }

    @Test
    public void theStartUpAdCountsDownThenGoesHome() throws Exception {
        final StartUpAdActivity ad = openStartUpAd();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "跳过 3".equals(ad.tv_tick.getText().toString());
            }
        });
        assertFalse(ad.isFinishing());

        next(ad, HomeActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skippingTheAdGoesHomeAtOnce() throws Exception {
        StartUpAdActivity ad = openStartUpAd();

        ad.findViewById(R.id.tv_jump_ad).performClick();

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
                return server.adClicks(502) == 1;
            }
        });
        detail.findViewById(R.id._iv_left_image).performClick();
        next(detail, HomeActivity.class);
    }

    @Test
    public void popUpAdsPageWithTheirIndicatorsAndClose() throws Exception {
        Consts.popAdData = serverAds().getAppCourseAdlist();
        PopAdActivity pop = Robolectric.buildActivity(PopAdActivity.class).setup().get();
        ViewGroup dots = pop.ll_ad_circle_container;
        assertEquals(2, pop.vp_ad.getAdapter().getCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());

        pop.vp_ad.setCurrentItem(1);

        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());
        pop.findViewById(R.id.iv_close_ad).performClick();
        assertTrue(pop.isFinishing());
    }

    @Test
    public void withoutPopUpAdsTheScreenClosesAtOnce() throws Exception {
        Consts.popAdData = new ArrayList<StartUpAdInfo.AppCourseAdlistEntity>();

        PopAdActivity pop = Robolectric.buildActivity(PopAdActivity.class).setup().get();

        assertTrue(pop.isFinishing());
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

    /** A guest's start with start-up ads present: the splash opens the ad screen. */
    private static StartUpAdActivity openStartUpAd() throws Exception {
        prefs().markFirstLaunchDone();
        Consts.adData = serverAds();
        return launch(StartUpAdActivity.class);
    }

    /** The server's ad answer for the seed category (start-up ads 501, 502; course pop-ups 503, 504). */
    private static StartUpAdInfo serverAds() throws Exception {
        Reader in = new InputStreamReader(
                new URL("http://api.coursehub.example/ad/getAppAdvertise.do?categoryId=9").openStream(), "UTF-8");
        try {
            return new Gson().fromJson(in, StartUpAdInfo.class);
        } finally {
            in.close();
        }
    }
}
