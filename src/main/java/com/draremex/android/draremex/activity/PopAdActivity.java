/*
 * Shows a one-time popup of advertisements in a ViewPager, with a row of indicator dots. initViews
 * takes the pending ad list from Consts.popAdData and clears it, so the same list is shown at most
 * once; an empty or missing list closes the screen at once. For each ad it builds one dot and one
 * inflated page view, then hands paging to PopAdPagerAdapter and PopAdPageChangeListener, which
 * are both given this activity. selectIndicator lights the dot for the current page. initDatas
 * fades the root in. The close button and the back key finish with no transition animation.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.util.ArrayList;
import java.util.List;

public class PopAdActivity extends BaseHttpActivity {
    @Bind(R.id.vp_ad)
    ViewPager vp_ad;

    @Bind(R.id.ll_ad_circle_container)
    LinearLayout ll_ad_circle_container;

    @Bind(R.id.rl_root_ad)
    RelativeLayout rl_root_ad;

    /**
     * Filled from Consts.popAdData in initViews. Its size decides how many pages and dots are
     * built.
     */
    List<StartUpAdInfo.AppCourseAdlistEntity> adInfoList;
    /**
     * Holds one inflated page view per ad, kept in the same order as adInfoList.
     */
    List<View> adViews = new ArrayList<>();

    /**
     * Holds one dot per ad; index i marks page i.
     */
    private List<TextView> circleIndicators = new ArrayList<>();

    private TranslateAnimation slideAnimation;
    private AlphaAnimation fadeInAnimation;


    /**
     * Static, so it is shared by all instances and keeps the last list size between launches. It
     * is overwritten with the current list size before either loop reads it.
     */
    private static int adCount = 3;

    public PopAdActivity() {
        Class<Hack> c = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_ad);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Starts one own height above its final place and ends in place. For a pager 400 px tall,
        // it moves from y = -400 to 0 over 300 ms, speeding up toward the end.
        slideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF,
                -1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        slideAnimation.setInterpolator(new AccelerateInterpolator());
        slideAnimation.setDuration(300);
        vp_ad.startAnimation(slideAnimation);

        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        // Fill-after keeps the end alpha of 1 once the fade finishes, so the root does not snap
        // back to its pre-animation look.
        fadeInAnimation.setFillEnabled(true);
        fadeInAnimation.setFillAfter(true);

        adInfoList = Consts.popAdData;
        // Cleared right after reading, so a later launch finds null and closes at once unless new
        // data has been set.
        Consts.popAdData = null; // 只弹出一次

        if(adInfoList != null && adInfoList.size() > 0){
            adCount = adInfoList.size();
        }else{
            // With no ads there is nothing to page through. The screen closes with a zero
            // transition so it never shows visibly, and the return skips building dots and pages.
            finish();
            overridePendingTransition(0, 0);
            return;
        }


        for (int i = 0; i < adCount; i++) {
            TextView cicleIndi = new TextView(this);
            // Each dot is a square sized by d_8, with d_15 of margin on its left and right. Its
            // look for the enabled and disabled states comes from the selector drawable.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.d_8)
                    , (int) getResources().getDimension(R.dimen.d_8));
            params.setMargins((int) getResources().getDimension(R.dimen.d_15), 0, (int) getResources().getDimension(R.dimen.d_15), 0);
            cicleIndi.setLayoutParams(params);
            cicleIndi.setBackgroundDrawable(getResources().getDrawable(R.drawable.select_ad_viewpager_circle));
            cicleIndi.setEnabled(false);
            circleIndicators.add(cicleIndi);
            ll_ad_circle_container.addView(cicleIndi);
        }

        // Marks the first dot, since the pager opens on page 0.
        selectIndicator(0);

        LayoutInflater inflater = getLayoutInflater();
        for(int i= 0; i < adCount; i++){
            // Inflated with no parent, so each page view stays detached until the pager adapter
            // places it.
            View adView = inflater.inflate(R.layout.include_ad_vp_content, null);
            adViews.add(adView);
        }

        PopAdPagerAdapter mAdapter = new PopAdPagerAdapter(this);

        vp_ad.setAdapter(mAdapter);

        //监听滑动
        vp_ad.setOnPageChangeListener(new PopAdPageChangeListener(this));
    }

    /**
     * Turns every dot off and then turns on only the one at index. With 3 ads and index 1, dots 0
     * and 2 end disabled and dot 1 enabled. An index outside 0 to adCount - 1 leaves all dots off.
     * The loop relies on circleIndicators holding at least adCount entries.
     */
    public void selectIndicator(int index) {
        for (int i = 0; i < adCount; i++) {
            circleIndicators.get(i).setEnabled(false);
            if (i == index) {
                circleIndicators.get(i).setEnabled(true);
            }
        }
    }


    /**
     * Drops any animation still on the root before attaching the fade, so the fade is not stacked
     * on an earlier one. setAnimation attaches the fade rather than starting it directly.
     */
    public void startRootAnimation(){
        rl_root_ad.clearAnimation();
        rl_root_ad.setAnimation(fadeInAnimation);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        startRootAnimation();
    }

    @OnClick(R.id.iv_close_ad)
    public void closeAdvertisement(){
        // Passing 0, 0 for both transitions closes the popup with no exit or enter animation.
        finish();
        getActivity().overridePendingTransition(0, 0);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                getActivity().overridePendingTransition(0, 0);
                break;
        }
        // After finishing on back, the key is still passed to the base class, and its return value
        // is the result.
        return super.onKeyDown(keyCode, event);
    }
}
