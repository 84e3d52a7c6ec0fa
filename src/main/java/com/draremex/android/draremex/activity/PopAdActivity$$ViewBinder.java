/*
 * Binds the advertisement popup's root layout, pager and indicator container into a PopAdActivity,
 * and wires its close button to a click listener. unbind clears the three stored fields.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class PopAdActivity$$ViewBinder<T extends PopAdActivity> implements ButterKnife.ViewBinder<T> {
  public PopAdActivity$$ViewBinder() {
    Class<Hack> c = Hack.class;
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rl_root_ad = finder.castView(finder.findRequiredView(source, R.id.rl_root_ad, "field 'rl_root_ad'"), R.id.rl_root_ad, "field 'rl_root_ad'");
    target.vp_ad = finder.castView(finder.findRequiredView(source, R.id.vp_ad, "field 'vp_ad'"), R.id.vp_ad, "field 'vp_ad'");
    target.ll_ad_circle_container = finder.castView(finder.findRequiredView(source, R.id.ll_ad_circle_container, "field 'll_ad_circle_container'"), R.id.ll_ad_circle_container, "field 'll_ad_circle_container'");
    // The close button has a click handler but no field, so it is looked up only to attach the
    // listener. For the same reason, unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_close_ad, "method 'closeAdvertisement'");
    view.setOnClickListener(
      new PopAdCloseClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.rl_root_ad = null;
    target.vp_ad = null;
    target.ll_ad_circle_container = null;
  }
}
