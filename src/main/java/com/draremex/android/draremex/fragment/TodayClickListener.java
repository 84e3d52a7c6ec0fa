/*
 * Debounced click handler for the live fragment that passes the clicked view to iv_today_live; a
 * click arriving right after the previous one is dropped.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TodayClickListener extends DebouncingOnClickListener {

    final LiveFragment$$ViewBinder binder;
    final LiveFragment fragment;

    TodayClickListener(LiveFragment$$ViewBinder liveFragment$$ViewBinder, LiveFragment liveFragment) {
        binder = liveFragment$$ViewBinder;
        fragment = liveFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.iv_today_live(view);
    }
}
