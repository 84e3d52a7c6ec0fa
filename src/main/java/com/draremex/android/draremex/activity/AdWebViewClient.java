/*
 * Keeps navigation inside an ad's WebView: any link the page opens is loaded again into the same
 * view, and the method returns false so the WebView does not hand the URL elsewhere.
 */
package com.draremex.android.draremex.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
    final AdDetailActivity activity;

    AdWebViewClient(AdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
