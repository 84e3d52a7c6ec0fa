/*
 * Debounced click handler for the live fragment that passes the clicked view to tv_buy_course; a
 * click arriving right after the previous one is dropped by the base class.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyCourseClickListener extends DebouncingOnClickListener {

    final LiveFragment$$ViewBinder binder;
    final LiveFragment fragment;

    BuyCourseClickListener(LiveFragment$$ViewBinder liveFragment$$ViewBinder, LiveFragment liveFragment) {
        binder = liveFragment$$ViewBinder;
        fragment = liveFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_buy_course(view);
    }
}
