/*
 * Binder for NoCourseFragment that first runs the title-fragment binding from its superclass. It
 * then wires the no-purchase view's debounced click to purchaseCourse. unbind only delegates,
 * since no field is bound here.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class NoCourseFragment$$ViewBinder<T extends NoCourseFragment> extends BaseTitleFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_include_no_purchase, "method 'purchaseCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.purchaseCourse();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
