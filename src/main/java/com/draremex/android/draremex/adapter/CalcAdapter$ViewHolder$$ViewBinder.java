/*
 * Connects a CalcAdapter row holder to its four views: bind finds the month, root box, day and
 * year views by id in the given source and casts each into the matching holder field, failing on
 * any that is absent. unbind clears all four fields to null, so the holder no longer references
 * the views.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CalcAdapter$ViewHolder$$ViewBinder<T extends CalcAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description that is used when the view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_calendar_month, "field 'tvItemCalendarMonth'");
    target.tvItemCalendarMonth = finder.castView(view, R.id.tv_item_calendar_month, "field 'tvItemCalendarMonth'");
    view = finder.findRequiredView(source, R.id.rl_calc_root_box, "field 'rl_calc_root_box'");
    target.rl_calc_root_box = finder.castView(view, R.id.rl_calc_root_box, "field 'rl_calc_root_box'");
    view = finder.findRequiredView(source, R.id.tv_item_calendar_day, "field 'tvItemCalendarDay'");
    target.tvItemCalendarDay = finder.castView(view, R.id.tv_item_calendar_day, "field 'tvItemCalendarDay'");
    view = finder.findRequiredView(source, R.id.tv_item_calendar_year, "field 'tv_item_calendar_year'");
    target.tv_item_calendar_year = finder.castView(view, R.id.tv_item_calendar_year, "field 'tv_item_calendar_year'");
  }

  @Override public void unbind(T target) {
    target.tvItemCalendarMonth = null;
    target.rl_calc_root_box = null;
    target.tvItemCalendarDay = null;
    target.tv_item_calendar_year = null;
  }
}
