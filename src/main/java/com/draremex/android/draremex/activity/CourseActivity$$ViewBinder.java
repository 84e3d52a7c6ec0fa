/*
 * Binds the course list to the activity's field and wires the testPay view's clicks to
 * target.testPay through a debouncing listener. Unbind nulls only the list field, because the
 * click handler is attached to the view and stored in no field of the target.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CourseActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.CourseActivity> extends com.draremex.android.draremex.activity.BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.lv_course_activity = finder.castView((View) finder.findRequiredView(source, R.id.lv_course_activity, "field 'lv_course_activity'"), R.id.lv_course_activity, "field 'lv_course_activity'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.testPay, "method 'testPay'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls testPay once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.testPay(p0);
            }
        });
    }
    @Override public void unbind(T target) {
        super.unbind(target);
        target.lv_course_activity = null;
    }
}
