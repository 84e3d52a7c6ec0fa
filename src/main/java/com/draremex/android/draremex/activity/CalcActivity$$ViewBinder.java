/*
 * Binds the required calendar view and attaches a click listener to the required selectClick view;
 * unlike the other binders it implements ViewBinder directly, matching CalcActivity, which extends
 * BaseActivity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CalcActivity$$ViewBinder<T extends CalcActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.cv, "field 'cv'");
    target.cv = finder.castView(view, R.id.cv, "field 'cv'");
    view = finder.findRequiredView(source, R.id.selectClick, "method 'selectClick'");
    view.setOnClickListener(new SelectClickListener(this, target));
  }

  @Override public void unbind(T target) {

    target.cv = null;
  }
}
