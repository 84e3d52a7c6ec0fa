/*
 * Item click handler for the course fragment's module video list that passes the tapped position
 * to onModuleVideoClick; the row view and id are ignored, and taps are not debounced.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;

class ModuleVideoItemClickListener implements AdapterView.OnItemClickListener {

    final CourseFragment$$ViewBinder binder;
    final CourseFragment fragment;

    ModuleVideoItemClickListener(CourseFragment$$ViewBinder courseFragment$$ViewBinder, CourseFragment courseFragment) {
        binder = courseFragment$$ViewBinder;
        fragment = courseFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        fragment.onModuleVideoClick(position);
    }
}
