/*
 * Shows the user agreement in a WebView. initViews sets the back title and heading. initDatas
 * configures the WebView's settings, installs view and chrome clients built around this activity,
 * and loads the fixed agreement address.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 用户协议界面
 */
public class UserAgreementActivity extends BaseTitleActivity {
    @Bind(R.id.wv)
    WebView mWebView;
    /**
     * The only page this screen loads, fetched once from initDatas.
     */
    private String agreementUrl = "http://academy.example/help/agreement_m.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(R.string.user_agreement);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        WebSettings settings = mWebView.getSettings();
        // JavaScript, DOM storage, database and app cache are switched on for the page's scripts
        // and storage. LOAD_DEFAULT serves cached content according to its HTTP cache headers.
        settings.setJavaScriptEnabled(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true); //设置可以使用localStorage
        settings.setDatabaseEnabled(true);   //应用可以有数据库
        settings.setAppCacheEnabled(true);  //应用可以有缓存


        mWebView.setWebViewClient(new AgreementWebViewClient(this));
        mWebView.setWebChromeClient(new AgreementWebChromeClient(this));
        // Loading comes after both clients are set, so they handle this first load too.
        mWebView.loadUrl(agreementUrl);

    }
}
