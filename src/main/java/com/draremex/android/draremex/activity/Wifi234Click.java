/*
 * Forwards a debounced click on the 2G/3G/4G Wi-Fi setting row to
 * CacheSettingActivity.rl_234_wifi, keeping the settings binder and the activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Wifi234Click extends DebouncingOnClickListener {
    final CacheSettingActivity$$ViewBinder binder;
    final CacheSettingActivity activity;

    Wifi234Click(CacheSettingActivity$$ViewBinder binder, CacheSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged; a repeat click while one is in progress is
        // dropped by the base class.
        activity.rl_234_wifi(view);
    }
}
