/*
 * Opens an ad's link in a WebView with JavaScript and DOM storage turned on, and sends a click
 * report for the ad. The URL, ad id and ad position arrive as intent extras. The position is kept
 * in a field because finish reads it later to decide whether to open the home screen.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.params.AdAnalyzeParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 广告详情, 打开广告的链接并上报点击
 */
public class AdDetailActivity extends BaseTitleActivity {
    @Bind(R.id.wv)
    WebView mWebView;
    private String adPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        String url = getIntent().getStringExtra("AD_DETAIL_URL");
        // A missing AD_ID extra gives 0, which is passed unchanged to the click report.
        int adId = getIntent().getIntExtra("AD_ID", 0);
        adPos = getIntent().getStringExtra("AD_POS");

        // The page is loaded only after the settings and both clients are in place, so the first
        // load already uses them.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new AdWebViewClient(this));
        mWebView.setWebChromeClient(new AdWebChromeClient(this));
        mWebView.loadUrl(url);

        //广告点击统计
        http.executeAsync(new AdAnalyzeParams(adPos, spUtils.getCategoryId(), adId)
                .setHttpListener(new AdDetailCallback(this, getErrorActivity())));
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @Override
    public void finish() {
        //闪屏广告打开的详情已取代闪屏, 关闭后进入首页
        if ("appStart".equals(adPos)) {
            toActivity(HomeActivity.class);
        }
        super.finish();
    }
}
