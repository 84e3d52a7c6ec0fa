/*
 * Binds a ListPPTAdapter row holder to its layout: bind looks up the required category-title text
 * view by id and stores it, and unbind clears it again.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ListPPTAdapter$ViewHolder$$ViewBinder<T extends ListPPTAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_title, "field 'tvCategoryTitle'");
    target.tvCategoryTitle = finder.castView(view, R.id.tv_category_title, "field 'tvCategoryTitle'");
  }

  @Override public void unbind(T target) {
    target.tvCategoryTitle = null;
  }
}
