/*
 * Assigns ItemLiveView's flag view and five text fields from views found by id in the source, and
 * clears them on unbind. Every lookup goes through findRequiredView, so a layout missing any of
 * these ids fails at bind time. Quoted field names label the error.
 */
package cn.dalmevia.android.common.view;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemLiveView$$ViewBinder<T extends cn.dalmevia.android.common.view.ItemLiveView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.v_flag, "field 'vFlag'");
    // The field is declared as a plain View, so the found view is stored directly without
    // castView.
    target.vFlag = view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_live_type, "field 'tvLiveType'");
    target.tvLiveType = finder.castView(view, R.id.tv_live_type, "field 'tvLiveType'");
    view = finder.findRequiredView(source, R.id.tv_play_back, "field 'tvPlayBack'");
    target.tvPlayBack = finder.castView(view, R.id.tv_play_back, "field 'tvPlayBack'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
  }

  /**
   * Clears all six references, so the fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.vFlag = null;
    target.tvTime = null;
    target.tvLiveType = null;
    target.tvPlayBack = null;
    target.tvContent = null;
    target.tvDesc = null;
  }
}
