/*
 * Binds the exam-skin root box and header cut line views on top of the title bar binding from the
 * parent binder, and clears both on unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class BaseExamSkinActivity$$ViewBinder<T extends BaseExamSkinActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Both lookups are required, so binding fails with the quoted field description if the layout
    // lacks either id.
    view = finder.findRequiredView(source, R.id.rl_exam_root_box, "field 'rl_exam_root_box'");
    target.rl_exam_root_box = finder.castView(view, R.id.rl_exam_root_box, "field 'rl_exam_root_box'");
    view = finder.findRequiredView(source, R.id.ll_header_cut_lin, "field 'll_header_cut_lin'");
    target.ll_header_cut_lin = finder.castView(view, R.id.ll_header_cut_lin, "field 'll_header_cut_lin'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rl_exam_root_box = null;
    target.ll_header_cut_lin = null;
  }
}
