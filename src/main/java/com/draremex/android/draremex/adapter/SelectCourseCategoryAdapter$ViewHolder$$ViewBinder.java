/*
 * Fills the text and container fields of SelectCourseCategoryAdapter.ViewHolder from a source view
 * by resource id, and clears them again. bind casts each found view to the field's type, and
 * unbind sets both fields back to null.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectCourseCategoryAdapter$ViewHolder$$ViewBinder<T extends SelectCourseCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SelectCourseCategoryAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is missing; the quoted text names the field.
    target.tvItemCourse = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_course, "field \'tvItemCourse\'"), R.id.tv_item_course, "field \'tvItemCourse\'");
    target.llItemCourse = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_item_course, "field \'llItemCourse\'"), R.id.ll_item_course, "field \'llItemCourse\'");
  }

  @Override
  public void unbind(T target) {
    target.tvItemCourse = null;
    target.llItemCourse = null;
  }
}
