/*
 * Fills the title, divider and root-box fields of SelectExamCategoryAdapter.ViewHolder from a
 * source view by resource id, and clears them again. bind resolves each id through the ButterKnife
 * finder, and unbind nulls all three fields.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectExamCategoryAdapter$ViewHolder$$ViewBinder<T extends SelectExamCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public SelectExamCategoryAdapter$ViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.tvCategoryTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_category_title, "field \'tvCategoryTitle\'"), R.id.tv_category_title, "field \'tvCategoryTitle\'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.vCategoryTitleCut = (View)finder.findRequiredView(source, R.id.v_category_title_cut, "field \'vCategoryTitleCut\'");
    target.rlCategoryRootBox = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_category_root_box, "field \'rlCategoryRootBox\'"), R.id.rl_category_root_box, "field \'rlCategoryRootBox\'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps no views of the row.
    target.tvCategoryTitle = null;
    target.vCategoryTitleCut = null;
    target.rlCategoryRootBox = null;
  }
}
