/*
 * Sends a debounced tap on the report-error control to DoExamFragment.tv_report_error; the base
 * listener ignores rapid repeat taps, then doClick forwards the clicked view unchanged.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @类文件名: ReportErrorClickListener
 */
class ReportErrorClickListener extends DebouncingOnClickListener {

    final DoExamFragment$$ViewBinder binder;

    final DoExamFragment fragment;

    ReportErrorClickListener(DoExamFragment$$ViewBinder binder, DoExamFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_report_error(view);
    }
}
