/*
 * Click handler for the auto-commit choice in ExamDetailActivity: it closes the activity's current
 * dialog, logs the auto commit, and then tells the activity to mark the exam finished.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

 class AutoCommitClickListener implements View.OnClickListener {

    AutoCommitClickListener(ExamDetailActivity examDetailActivity) {
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onClick(android.view.View view) {
        activity.dialog.dismiss();
        LogUtils.logDebug("auto commit answer sheet");
        activity.markFinished();
    }
}
