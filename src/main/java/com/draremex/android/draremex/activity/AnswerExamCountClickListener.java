/*
 * Debounced click handler, built by the ExamRepotActivity view binder, that forwards a tap to the
 * activity's tv_header_answer_exam_count method together with the tapped view.
 */
package com.draremex.android.draremex.activity;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

 class AnswerExamCountClickListener extends DebouncingOnClickListener {

    AnswerExamCountClickListener(ExamRepotActivity$$ViewBinder examRepotActivity$$ViewBinder, ExamRepotActivity activity) {
        this.binder = examRepotActivity$$ViewBinder;
        this.activity = activity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamRepotActivity$$ViewBinder binder;
    final ExamRepotActivity activity;

    /**
     * Butter Knife's debouncing base calls doClick from onClick, so quick repeated taps reach the
     * activity only once.
     */
    @Override
    public void doClick(android.view.View view) {
        activity.tv_header_answer_exam_count(view);
    }
}
