/*
 * Binds the hint text view as required and the username field and countdown button as optional,
 * after the parent's title bar binding.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class BaseHintActivity$$ViewBinder<T extends BaseHintActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id._tv_hint, "field 'TvHint'");
    target.TvHint = finder.castView(view, R.id._tv_hint, "field 'TvHint'");
    // An absent optional view yields null here, so etUsername and cbCode may be null for layouts
    // without these ids.
    view = finder.findOptionalView(source, R.id.et_username, null);
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findOptionalView(source, R.id.cb_code, null);
    target.cbCode = finder.castView(view, R.id.cb_code, "field 'cbCode'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.TvHint = null;
    target.etUsername = null;
    target.cbCode = null;
  }
}
