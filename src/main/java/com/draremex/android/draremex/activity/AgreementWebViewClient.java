/*
 * Keeps links tapped in the user agreement page inside the same WebView by loading each requested
 * URL into that view instead of leaving it.
 */
package com.draremex.android.draremex.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AgreementWebViewClient extends WebViewClient {
  private final UserAgreementActivity activity;

  AgreementWebViewClient(UserAgreementActivity activity) {
    this.activity = activity;
  }

  @Override 
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
  // 当网页中包含有网页跳转的时候,就在webview加载新的页面
    view.loadUrl(url);
    return false;
    }
}
