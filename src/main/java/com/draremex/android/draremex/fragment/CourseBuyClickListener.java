/*
 * Debounced click handler that sends the clicked view to the course fragment's tv_buy_course,
 * which is separate from the live fragment's method of the same name; rapid repeat clicks are
 * dropped.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourseBuyClickListener extends DebouncingOnClickListener {

    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    CourseBuyClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_buy_course(view);
    }
}
