/*
 * Debounced click handler for the course fragment that calls rl_test_root_box with no arguments,
 * so the clicked view is not passed on; a click right after the previous one is ignored.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestRootClickListener extends DebouncingOnClickListener {


    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    TestRootClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.rl_test_root_box();
    }
}
