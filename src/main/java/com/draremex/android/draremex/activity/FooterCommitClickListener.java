/*
 * Debounced click handler created by the ExamDetailActivity view binder that hands each accepted
 * tap, with its view, to the activity's tv_footer_commit method.
 */
package com.draremex.android.draremex.activity;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

 class FooterCommitClickListener extends DebouncingOnClickListener {

    FooterCommitClickListener(ExamDetailActivity$$ViewBinder examDetailActivity$$ViewBinder, ExamDetailActivity activity) {
        this.binder = examDetailActivity$$ViewBinder;
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity$$ViewBinder binder;
    final ExamDetailActivity activity;

    /**
     * Called by the debouncing base, which drops taps that arrive in quick succession.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.tv_footer_commit(view);
    }
}
