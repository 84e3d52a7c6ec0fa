/*
 * Fills SelectSubjectCategoryAdapter.ViewHolder for ButterKnife: bind finds each required view by
 * id in source, casts it and stores it on the holder, and unbind clears both fields.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectSubjectCategoryAdapter$ViewHolder$$ViewBinder<T extends SelectSubjectCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the quoted field, if the layout lacks this id.
    target.tvItemCourse = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_course, "field 'tvItemCourse'"), R.id.tv_item_course, "field 'tvItemCourse'");
    target.llItemCourse = finder.castView((View) finder.findRequiredView(source, R.id.ll_item_course, "field 'llItemCourse'"), R.id.ll_item_course, "field 'llItemCourse'");
  }

  @Override public void unbind(T target) {
    target.tvItemCourse = null;
    target.llItemCourse = null;
  }
}
