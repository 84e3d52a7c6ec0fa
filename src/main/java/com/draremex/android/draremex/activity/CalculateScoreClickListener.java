/*
 * Debounced click handler created by the ExamRepotActivity view binder; a tap is passed with its
 * view to the activity's tv_header_calculate_score method and nothing else happens here.
 */
package com.draremex.android.draremex.activity;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

 class CalculateScoreClickListener extends DebouncingOnClickListener {

    CalculateScoreClickListener(ExamRepotActivity$$ViewBinder examRepotActivity$$ViewBinder, ExamRepotActivity activity) {
        this.binder = examRepotActivity$$ViewBinder;
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamRepotActivity$$ViewBinder binder;
    final ExamRepotActivity activity;

    /**
     * The debouncing base class calls doClick from onClick, so repeated taps in quick succession
     * do not reach the activity twice.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.tv_header_calculate_score(view);
    }
}
