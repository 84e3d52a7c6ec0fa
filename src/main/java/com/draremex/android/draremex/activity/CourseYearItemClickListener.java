/*
 * List item click listener, built with CourseSelectYearActivity's ButterKnife view binder. It
 * passes only the clicked row's position to the target's onYearClick; the view and row id are
 * ignored.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

class CourseYearItemClickListener implements AdapterView.OnItemClickListener {
    final CourseSelectYearActivity$$ViewBinder binder;
    final CourseSelectYearActivity target;

    CourseYearItemClickListener(CourseSelectYearActivity$$ViewBinder binder, CourseSelectYearActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        target.onYearClick(position);
    }

}
