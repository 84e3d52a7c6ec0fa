/*
 * Forwards a debounced tap to ExamFragment.tv_buy_course; DebouncingOnClickListener suppresses
 * rapid repeat clicks before doClick runs, so a double tap does not fire the purchase handler
 * twice.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @类文件名: BuyCourseClickListener2
 * @描述: 购买课程点击
 */
class BuyCourseClickListener2 extends DebouncingOnClickListener {

    final ExamFragment$$ViewBinder binder;

    final ExamFragment fragment;

    BuyCourseClickListener2(ExamFragment$$ViewBinder binder, ExamFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_buy_course(view);
    }
}
