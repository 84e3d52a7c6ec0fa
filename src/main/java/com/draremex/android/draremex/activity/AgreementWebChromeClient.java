/*
 * Progress hook for the user agreement web view; each progress update is passed to the default
 * WebChromeClient and no other action is taken.
 */
package com.draremex.android.draremex.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AgreementWebChromeClient extends WebChromeClient {
  private final UserAgreementActivity activity;

  AgreementWebChromeClient(UserAgreementActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      
      }
}
