/*
 * Debounced click handler for the no-course fragment that calls purchaseCourse with no arguments,
 * so the clicked view is not passed on; a click right after the previous one is dropped.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseClickListener extends DebouncingOnClickListener {

    final NoCourseFragment$$ViewBinder binder;
    final NoCourseFragment fragment;

    PurchaseClickListener(NoCourseFragment$$ViewBinder noCourseFragment$$ViewBinder, NoCourseFragment noCourseFragment) {
        binder = noCourseFragment$$ViewBinder;
        fragment = noCourseFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.purchaseCourse();
    }
}
