/*
 * Binds the three no-course hint views of a BaseNotLoginFragment from its layout into the
 * fragment's fields and sets them back to null on unbind. The parent binder binds and clears the
 * title bar first.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class BaseNotLoginFragment$$ViewBinder<T extends BaseNotLoginFragment> extends BaseTitleFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first also binds tb, so one bind call fills every field the fragment
    // hierarchy declares.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.iv_no_course_hint, "field 'iv_no_course_hint'");
    target.iv_no_course_hint = finder.castView(view, R.id.iv_no_course_hint, "field 'iv_no_course_hint'");
    view = finder.findRequiredView(source, R.id.tv_no_course_hint_text, "field 'tv_no_course_hint_text'");
    target.tv_no_course_hint_text = finder.castView(view, R.id.tv_no_course_hint_text, "field 'tv_no_course_hint_text'");
    view = finder.findRequiredView(source, R.id.tv_buy_course, "field 'tv_buy_course'");
    target.tv_buy_course = finder.castView(view, R.id.tv_buy_course, "field 'tv_buy_course'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields stops the fragment from holding views after they are released.
    target.iv_no_course_hint = null;
    target.tv_no_course_hint_text = null;
    target.tv_buy_course = null;
  }
}
