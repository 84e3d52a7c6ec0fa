/*
 * Debounced click handler for the course fragment that forwards the clicked view to tv_try_again;
 * a click arriving right after the previous one is dropped by the base class.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryAgainClickListener extends DebouncingOnClickListener {

    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    TryAgainClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_try_again(view);
    }
}
