/*
 * Handles the restart option of ExamDetailActivity's dialog. It writes -1 as the stored exam time
 * for this category, subject, outline and user, and sets validFlag to 1. It then stops the
 * countdown, saves the current question's record, sets record validity to 1, sets inProgress to
 * true and finishes.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

 class NextRestartClickListener implements View.OnClickListener {

    NextRestartClickListener(ExamDetailActivity examDetailActivity) {
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onClick(android.view.View view) {
        activity.dialog.dismiss();
        activity.spUtils.saveExamTime(activity.spUtils.getCategoryId(), activity.subjectId, activity.outlineId, activity.spUtils.getUid(), -1L);
        activity.validFlag = 1;
        LogUtils.logDebug("next restart");
        activity.cancelCountdown();
        activity.saveRecord(activity.currentPosition);
        activity.updateRecordValidity(1);
        activity.inProgress = true;
        activity.finish();
    }
}
