/*
 * Binds the year list and the root layout to the activity's fields and wires their events: an item
 * click passes only its position to onYearClick, and a debounced root click calls closeMenu2. Each
 * view is looked up once and used both for its field and for its listener. Unbind nulls both
 * fields, while the listeners stay attached to the views.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CourseSelectYearActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.CourseSelectYearActivity> extends com.draremex.android.draremex.activity.BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_select_year, "field 'lv' and method 'onYearClick'");
        target.lv = finder.castView(view, R.id.lv_select_year, "field 'lv'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            AdapterView<?> p0,
                            View p1,
                            int p2,
                            long p3
                    ) {
                        // Only the position is forwarded; the parent view, row view and row id are
                        // dropped.
                        target.onYearClick(p2);
                    }
                });
        // The root layout is both a field and a click target, so a tap outside the list closes the
        // menu.
        view = (View) finder.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'closeMenu2'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.closeMenu2();
            }
        });
    }
    @Override public void unbind(T target) {
        super.unbind(target);
        target.lv = null;
        target.llRoot = null;
    }
}
