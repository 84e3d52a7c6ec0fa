/*
 * Lets ButterKnife fill ShareAnswerSheetAdapter.ViewHolder: bind looks up the required
 * tv_answer_num view in source, casts it and stores it in tvAnswerNum, failing with the field name
 * if absent; unbind sets it back to null.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ShareAnswerSheetAdapter$ViewHolder$$ViewBinder<T extends ShareAnswerSheetAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvAnswerNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_num, "field 'tvAnswerNum'"), R.id.tv_answer_num, "field 'tvAnswerNum'");
  }

  @Override public void unbind(T target) {
    target.tvAnswerNum = null;
  }
}
