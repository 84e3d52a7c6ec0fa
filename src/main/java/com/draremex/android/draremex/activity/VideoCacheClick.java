/*
 * Forwards a debounced click on the video cache row to CacheListActivity.rl_video_cache, keeping a
 * CacheListActivity binder and the activity to call.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCacheClick extends DebouncingOnClickListener {
    final CacheListActivity$$ViewBinder binder;
    final CacheListActivity activity;

    VideoCacheClick(CacheListActivity$$ViewBinder binder, CacheListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged; a second click during handling is dropped
        // by the debouncing base class.
        activity.rl_video_cache(view);
    }
}
