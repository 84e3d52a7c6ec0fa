/*
 * Binds the WebView with id wv into AdDetailActivity.mWebView after the base title-activity
 * bindings, and nulls it again on unbind; findRequiredView throws if the layout has no view with
 * that id.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class AdDetailActivity$$ViewBinder<T extends AdDetailActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
  }
}
