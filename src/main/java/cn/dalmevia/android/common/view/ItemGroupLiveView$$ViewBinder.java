/*
 * Connects ItemGroupLiveView's day label, empty hint and session list fields to views found by id
 * in the source, and clears them again on unbind. Each lookup uses findRequiredView, so a layout
 * missing any id fails at bind time. castView converts the view to the field's declared type, and
 * the quoted field name is used in error messages.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemGroupLiveView$$ViewBinder<T extends cn.dalmevia.android.common.view.ItemGroupLiveView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_not_live_hint, "field 'tvNotLiveHint'");
    target.tvNotLiveHint = finder.castView(view, R.id.tv_not_live_hint, "field 'tvNotLiveHint'");
    view = finder.findRequiredView(source, R.id.lv_live_item, "field 'lvLiveItem'");
    target.lvLiveItem = finder.castView(view, R.id.lv_live_item, "field 'lvLiveItem'");
  }

  /**
   * Drops the three view references, so the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvDay = null;
    target.tvNotLiveHint = null;
    target.lvLiveItem = null;
  }
}
