/*
 * Debounced click handler for the course fragment that calls rl_box1_container with no arguments,
 * so the clicked view is not passed on; the base class drops a second click arriving right after
 * the first.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Box1ClickListener extends DebouncingOnClickListener {

    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    Box1ClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.rl_box1_container();
    }
}
