/*
 * Binds the answer-sheet grid and the commit TextView into AnswerSheetActivity's fields, and sets
 * AnswerSheetCommitClickListener, built from this binder and the target, as the commit view's
 * click listener. Because it implements ViewBinder directly, no superclass bindings run first.
 * Unbind only nulls the two fields, and the listener stays on the view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class AnswerSheetActivity$$ViewBinder<T extends AnswerSheetActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.gv_answer_sheet, "field 'gvAnswerSheet'");
    target.gvAnswerSheet = finder.castView(view, R.id.gv_answer_sheet, "field 'gvAnswerSheet'");
    view = finder.findRequiredView(source, R.id.tv_commit_answer, "field 'tvCommitAnswer' and method 'tv_commit_answer'");
    target.tvCommitAnswer = finder.castView(view, R.id.tv_commit_answer, "field 'tvCommitAnswer'");
    view.setOnClickListener(new AnswerSheetCommitClickListener(this, target));
  }

  @Override public void unbind(T target) {

    target.gvAnswerSheet = null;
    target.tvCommitAnswer = null;
  }
}
