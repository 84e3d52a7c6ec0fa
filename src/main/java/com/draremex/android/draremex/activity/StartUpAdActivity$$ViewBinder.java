/*
 * Binds the start-up ad screen through ButterKnife.ViewBinder directly, with no parent binder to
 * call. It stores tv_tick and iv_start_up_ad_bg on the target and gives four views debounced click
 * listeners. Taps on tv_tick, iv_jump_ad and tv_jump_ad go to jumpAd, jumpAd1 and jumpAd2, and
 * taps on the background image go to toAdDetail. These handlers take no view argument. unbind
 * clears only the two fields.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class StartUpAdActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.StartUpAdActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_tick, "field 'tv_tick' and method 'jumpAd'");
    target.tv_tick = finder.castView(view, R.id.tv_tick, "field 'tv_tick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.jumpAd();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_start_up_ad_bg, "field 'iv_start_up_ad_bg' and method 'toAdDetail'");
    target.iv_start_up_ad_bg = finder.castView(view, R.id.iv_start_up_ad_bg, "field 'iv_start_up_ad_bg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.toAdDetail();
      }
    });
    // iv_jump_ad and tv_jump_ad have no field on the target; they are looked up only to attach
    // listeners.
    view = finder.findRequiredView(source, R.id.iv_jump_ad, "method 'jumpAd1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.jumpAd1();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jump_ad, "method 'jumpAd2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.jumpAd2();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_tick = null;
    target.iv_start_up_ad_bg = null;
  }
}
