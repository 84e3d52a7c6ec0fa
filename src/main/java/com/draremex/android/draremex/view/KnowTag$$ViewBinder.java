/*
 * Connects a KnowTag to its two text views by resource id and clears both fields on unbind, so the
 * views that KnowTag.setData writes to are in place beforehand.
 */
package com.draremex.android.draremex.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class KnowTag$$ViewBinder<T extends KnowTag> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails when the id is absent, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.tv_exam_tag, "field 'tvExamTag'");
    target.tvExamTag = finder.castView(view, R.id.tv_exam_tag, "field 'tvExamTag'");
    view = finder.findRequiredView(source, R.id.tv_exam_tag_study, "field 'tvExamTagStudy'");
    target.tvExamTagStudy = finder.castView(view, R.id.tv_exam_tag_study, "field 'tvExamTagStudy'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the layout's references to the views once it is unbound.
    target.tvExamTag = null;
    target.tvExamTagStudy = null;
  }
}
