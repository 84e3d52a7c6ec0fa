/*
 * Click handler that confirms the answer-sheet commit: after closing the dialog and logging, it
 * stops the countdown, saves the record for the current question, and then marks the exam
 * finished.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

 class ConfirmCommitClickListener implements View.OnClickListener {

    ConfirmCommitClickListener(ExamDetailActivity examDetailActivity) {
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onClick(android.view.View view) {
        activity.dialog.dismiss();
        LogUtils.logDebug("confirm commit answer sheet");
        activity.cancelCountdown();
        // This stores the answer on the visible question before the exam is marked finished.
        activity.saveRecord(activity.currentPosition);
        activity.markFinished();
    }
}
