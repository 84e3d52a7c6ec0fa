/*
 * Chrome client for a WebView shown by an AdDetailActivity; it stores that activity and passes
 * each progress update unchanged to the default WebChromeClient handling.
 */
package com.draremex.android.draremex.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.jiajixin.nuwa.Hack;

 class AdWebChromeClient extends WebChromeClient {

    AdWebChromeClient(AdDetailActivity adDetailActivity) {
        this.activity = adDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final AdDetailActivity activity;

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
    }
}
