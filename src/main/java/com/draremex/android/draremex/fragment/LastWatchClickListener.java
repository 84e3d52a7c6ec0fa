/*
 * Debounced click handler for the course fragment that passes the clicked view to
 * ll_last_watch_box; a click arriving right after the previous one is dropped.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LastWatchClickListener extends DebouncingOnClickListener {

    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    LastWatchClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.ll_last_watch_box(view);
    }
}
