/*
 * A debounced click listener that forwards each click to CacheSettingActivity.iv_cache_sd. The
 * binder reference is stored, but nothing in this class reads it.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CacheSdClick extends DebouncingOnClickListener {
    final CacheSettingActivity$$ViewBinder binder;
    final CacheSettingActivity activity;

    CacheSdClick(CacheSettingActivity$$ViewBinder binder, CacheSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_cache_sd(view);
    }
}
