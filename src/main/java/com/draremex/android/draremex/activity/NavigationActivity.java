/*
 * Shows a swipeable intro of plain text pages and offers three exits: register, log in, or enter
 * the home screen without an account. initViews builds one page per title and hands the pager an
 * adapter that receives the activity. The button handlers are wired by the generated binder.
 * Registration keeps this activity open and publishes it on RegisterActivity, while login and
 * direct entry use toActivityAfterFinishThis.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动的引导页, 最后去注册、登录或直接进入首页
 */
public class NavigationActivity extends BaseHttpActivity {
    @Bind(R.id.vp_navigation)
    ViewPager vpNavigation;

    /**
     * Filled by initViews with one centered TextView per entry of pageTitles, in the same order,
     * so there are three pages.
     */
    List<View> pages = new ArrayList<View>();

    private String[] pageTitles = new String[]{"题库练习", "课程视频", "直播课堂"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each title becomes its own TextView; to add or reorder intro pages, edit pageTitles.
        for (String title : pageTitles) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setText(title);
            pages.add(page);
        }
        vpNavigation.setAdapter(new NavigationPagerAdapter(this));
    }

    //注册, 注册完成后由RegisterActivity关闭引导页
    @OnClick(R.id.bt_register)
    public void bt_register(View view) {
        // Set before the new screen starts, so the reference already exists when RegisterActivity
        // runs.
        RegisterActivity.previousActivity = this;
        toActivity(RegisterActivity.class);
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        // Uses toActivityAfterFinishThis. Registration instead uses plain toActivity and leaves
        // this page to be closed by RegisterActivity.
        toActivityAfterFinishThis(LoginActivity.class);
    }

    //不登录, 直接进入首页
    @OnClick(R.id.tv_enter)
    public void tv_enter(View view) {
        toActivityAfterFinishThis(HomeActivity.class);
    }
}
