/*
 * Adds a debounced click handler to the parent binder's bindings: a click on the tv_purchase view
 * calls the activity's tv_purchase method. No field keeps the view, so unbind only runs the
 * parent's unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class LBGuileActivity$$ViewBinder<T extends LBGuileActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_purchase, "method 'tv_purchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_purchase(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
