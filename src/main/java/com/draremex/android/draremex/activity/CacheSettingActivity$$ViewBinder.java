/*
 * Binds seven views of the cache settings layout on top of the title bar binding and attaches
 * click listeners to four of them: the two network rows, the SD card image and the cache size row.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CacheSettingActivity$$ViewBinder<T extends CacheSettingActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup here is required, so binding fails with the quoted description if the layout
    // lacks any of the seven ids.
    view = finder.findRequiredView(source, R.id.iv_234_wifi, "field 'iv234Wifi'");
    target.iv234Wifi = finder.castView(view, R.id.iv_234_wifi, "field 'iv234Wifi'");
    // This id carries both a field and a listener, so the one required lookup serves both the cast
    // and setOnClickListener.
    view = finder.findRequiredView(source, R.id.rl_234_wifi, "field 'rl234Wifi' and method 'rl_234_wifi'");
    target.rl234Wifi = finder.castView(view, R.id.rl_234_wifi, "field 'rl234Wifi'");
    view.setOnClickListener(new Wifi234Click(this, target));
    view = finder.findRequiredView(source, R.id.iv_wifi, "field 'ivWifi'");
    target.ivWifi = finder.castView(view, R.id.iv_wifi, "field 'ivWifi'");
    view = finder.findRequiredView(source, R.id.iv_cache_sd, "field 'iv_cache_sd' and method 'iv_cache_sd'");
    target.iv_cache_sd = finder.castView(view, R.id.iv_cache_sd, "field 'iv_cache_sd'");
    view.setOnClickListener(new CacheSdClick(this, target));
    view = finder.findRequiredView(source, R.id.rl_wifi, "field 'rlWifi' and method 'rl_wifi'");
    target.rlWifi = finder.castView(view, R.id.rl_wifi, "field 'rlWifi'");
    view.setOnClickListener(new WifiClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_version_code, "field 'tvVersionCode'");
    target.tvVersionCode = finder.castView(view, R.id.tv_version_code, "field 'tvVersionCode'");
    view = finder.findRequiredView(source, R.id.rl_version_code, "field 'rlVersionCode' and method 'rl_version_code'");
    target.rlVersionCode = finder.castView(view, R.id.rl_version_code, "field 'rlVersionCode'");
    view.setOnClickListener(new VersionCodeClickListener(this, target));
  }

  /**
   * Unbind nulls the seven fields but leaves the click listeners on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv234Wifi = null;
    target.rl234Wifi = null;
    target.ivWifi = null;
    target.iv_cache_sd = null;
    target.rlWifi = null;
    target.tvVersionCode = null;
    target.rlVersionCode = null;
  }
}
