/*
 * Forwards a debounced tap on the ranking header to ExamFragment.tv_header_ranking; the base class
 * filters rapid repeat clicks before doClick receives the view.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @类文件名: RankingClickListener
 */
class RankingClickListener extends DebouncingOnClickListener {

    final ExamFragment$$ViewBinder binder;

    final ExamFragment fragment;

    RankingClickListener(ExamFragment$$ViewBinder binder, ExamFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_header_ranking(view);
    }
}
