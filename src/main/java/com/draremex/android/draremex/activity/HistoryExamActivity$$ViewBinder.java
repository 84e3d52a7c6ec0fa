/*
 * Binds the practice-history screen's fragment container and its two tab headers into
 * HistoryExamActivity once the parent binder is done. Each tab has a title text, an indicator view
 * and a clickable row. Debounced clicks on the left row go to rl_left_menu and clicks on the right
 * row go to rl_right_menu, and unbind clears all seven fields after the parent's unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class HistoryExamActivity$$ViewBinder<T extends HistoryExamActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
    target.tvNaviTitleLeft = finder.castView(view, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
    // The indicator field is a plain View, so the lookup result is assigned without a cast.
    target.tvNaviIndicateLeft = view;
    // The quoted description names both the field and the click method tied to this id, for the
    // error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
    target.rlLeftMenu = finder.castView(view, R.id.rl_left_menu, "field 'rlLeftMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_left_menu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
    target.tvNaviTitleRight = finder.castView(view, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
    view = finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
    target.tvNaviIndicateRight = view;
    view = finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
    target.rlRightMenu = finder.castView(view, R.id.rl_right_menu, "field 'rlRightMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rl_right_menu(p0);
      }
    });
  }

  /**
   * Unbind has to clear exactly the fields bind set; a field added to bind without a matching null
   * here would stay referenced after unbinding.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.fl = null;
    target.tvNaviTitleLeft = null;
    target.tvNaviIndicateLeft = null;
    target.rlLeftMenu = null;
    target.tvNaviTitleRight = null;
    target.tvNaviIndicateRight = null;
    target.rlRightMenu = null;
  }
}
