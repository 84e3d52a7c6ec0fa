/*
 * Shows the consultation page in a WebView under a title bar with a back button and a fixed title.
 * initViews sets up the bar. initDatas configures the WebView and then loads the URL read from
 * spUtils.getZxUrl.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 在线咨询, 打开按考试类别配置的客服地址
 */
public class ZXActivity extends BaseTitleActivity {
    @Bind(R.id.wv)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zx);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle("在线咨询");
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled before loadUrl, so the first page load already
        // runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With a plain WebViewClient attached, links the page opens load inside this WebView
        // instead of being handed to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(spUtils.getZxUrl());
    }
}
