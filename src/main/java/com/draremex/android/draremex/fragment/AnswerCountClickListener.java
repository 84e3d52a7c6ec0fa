/*
 * Routes a debounced click on the answer-count header to ExamFragment; the base class filters
 * rapid repeat taps, then doClick forwards the clicked view unchanged.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * @类文件名: AnswerCountClickListener
 */
class AnswerCountClickListener extends DebouncingOnClickListener {

    final ExamFragment$$ViewBinder binder;

    final ExamFragment fragment;

    AnswerCountClickListener(ExamFragment$$ViewBinder binder, ExamFragment finder) {
        this.binder = binder;
        fragment = finder;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_header_answer_exam_count(view);
    }
}
