/*
 * Debounced click handler built by the ExamMoreActivity view binder that forwards each accepted
 * tap, together with its view, to the activity's rl_collection method.
 */
package com.draremex.android.draremex.activity;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

 class MoreCollectionClickListener extends DebouncingOnClickListener {

    MoreCollectionClickListener(ExamMoreActivity$$ViewBinder examMoreActivity$$ViewBinder, ExamMoreActivity activity) {
        this.binder = examMoreActivity$$ViewBinder;
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamMoreActivity$$ViewBinder binder;
    final ExamMoreActivity activity;

    /**
     * The debouncing base invokes this from onClick and ignores quick repeated taps.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.rl_collection(view);
    }
}
