/*
 * Links a debounced click on the right-rate header to ExamFragment.tv_header_right_rate; the base
 * class drops repeat taps made in quick succession before doClick runs.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @类文件名: RightRateClickListener
 */
class RightRateClickListener extends DebouncingOnClickListener {

    final ExamFragment$$ViewBinder binder;

    final ExamFragment fragment;

    RightRateClickListener(ExamFragment$$ViewBinder binder, ExamFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_header_right_rate(view);
    }
}
