/*
 * A debounced click listener that forwards each click to CacheListActivity.rl_live_cache. The
 * binder reference is stored, but nothing in this class reads it.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCacheClick extends DebouncingOnClickListener {
    final CacheListActivity$$ViewBinder binder;
    final CacheListActivity activity;

    LiveCacheClick(CacheListActivity$$ViewBinder binder, CacheListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rl_live_cache(view);
    }
}
