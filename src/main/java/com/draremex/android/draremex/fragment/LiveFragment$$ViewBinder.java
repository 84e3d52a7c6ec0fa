/*
 * Binds LiveFragment's own views after the parent binder has bound the shared ones. It also routes
 * clicks on the today button and the buy-course text to the fragment's methods. bind and unbind
 * each call super first, so the base fields are set and cleared together with these. unbind clears
 * only fields; the two click targets are bound without a field.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> extends BaseNotLoginFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.include_no_exam_view_root, "field 'include_no_exam_view_root'");
    target.include_no_exam_view_root = view;
    view = finder.findRequiredView(source, R.id.ll_root_no_download, "field 'll_root_no_download'");
    target.ll_root_no_download = view;
    // The field name differs from the id, so the message names lvLive to point at the field when
    // the view is missing.
    view = finder.findRequiredView(source, R.id.lv_live, "field 'lvLive'");
    target.lvLive = finder.castView(view, R.id.lv_live, "field 'lvLive'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.rl_list_box, "field 'rl_list_box'");
    target.rl_list_box = finder.castView(view, R.id.rl_list_box, "field 'rl_list_box'");
    view = finder.findRequiredView(source, R.id.ll_calc_box, "field 'll_calc_box'");
    target.ll_calc_box = finder.castView(view, R.id.ll_calc_box, "field 'll_calc_box'");
    view = finder.findRequiredView(source, R.id.plv, "field 'plv'");
    target.plv = finder.castView(view, R.id.plv, "field 'plv'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.iv_today_live, "method 'iv_today_live'");
    // DebouncingOnClickListener ignores a click that follows too quickly after the previous one,
    // so a double tap runs iv_today_live only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.iv_today_live(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buy_course, "method 'tv_buy_course'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tv_buy_course(p0);
        }
      });
  }

  /**
   * Views bound only for their click listeners are not nulled here, and their listeners stay
   * attached to those views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.include_no_exam_view_root = null;
    target.ll_root_no_download = null;
    target.lvLive = null;
    target.tvDay = null;
    target.rl_list_box = null;
    target.ll_calc_box = null;
    target.plv = null;
    target.refreshView = null;
  }
}
