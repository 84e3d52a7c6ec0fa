/*
 * Connects a CategoryAdapter row holder to its layout: bind finds the title text, the root box and
 * the status icon by id in the row view and casts each into the holder's matching field, and
 * unbind clears those fields again.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CategoryAdapter$ViewHolder$$ViewBinder<T extends CategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_root_box, "field 'rl_root_box'");
    target.rl_root_box = finder.castView(view, R.id.rl_root_box, "field 'rl_root_box'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Drops the holder's references to the three row views that bind stored.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rl_root_box = null;
    target.ivStatus = null;
  }
}
