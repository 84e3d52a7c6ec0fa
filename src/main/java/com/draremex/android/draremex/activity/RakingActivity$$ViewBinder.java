/*
 * Extends the title-bar activity's binder. bind first binds the base class's views through super,
 * then the ranking list view, and unbind clears them in the same order.
 */
package com.draremex.android.draremex.activity;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class RakingActivity$$ViewBinder<T extends RakingActivity> extends BaseTitleActivity$$ViewBinder<T> {
  public RakingActivity$$ViewBinder() {
    Class<Hack> c = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv = null;
  }
}
