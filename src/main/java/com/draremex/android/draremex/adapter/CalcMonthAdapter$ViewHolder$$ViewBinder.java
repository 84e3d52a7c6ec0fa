/*
 * Connects a CalcMonthAdapter row holder to its month and year text views: bind looks each one up
 * by id in the source and casts it into the holder field, failing if it is missing, and unbind
 * clears both fields to null.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CalcMonthAdapter$ViewHolder$$ViewBinder<T extends CalcMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_calc_month, "field 'tvCalcMonth'");
    target.tvCalcMonth = finder.castView(view, R.id.tv_calc_month, "field 'tvCalcMonth'");
    view = finder.findRequiredView(source, R.id.tv_calc_year, "field 'tvCalcYear'");
    target.tvCalcYear = finder.castView(view, R.id.tv_calc_year, "field 'tvCalcYear'");
  }

  @Override public void unbind(T target) {
    target.tvCalcMonth = null;
    target.tvCalcYear = null;
  }
}
