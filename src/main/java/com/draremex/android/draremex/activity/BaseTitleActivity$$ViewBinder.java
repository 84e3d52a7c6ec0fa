/*
 * Binds the optional title bar, leaving tb null when the layout has no tb view, and clears it on
 * unbind; the skin, hint, cache list and cache setting binders build on this one.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class BaseTitleActivity$$ViewBinder<T extends BaseTitleActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findOptionalView(source, R.id.tb, null);
    target.tb = finder.castView(view, R.id.tb, "field 'tb'");
  }

  @Override public void unbind(T target) {

    target.tb = null;
  }
}
