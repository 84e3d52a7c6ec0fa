/*
 * Click handler that backs out of committing the answer sheet: it closes the activity's dialog,
 * logs the cancel, and moves the exam pager to the first unanswered question.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

 class CancelCommitClickListener implements View.OnClickListener {

    CancelCommitClickListener(ExamDetailActivity examDetailActivity) {
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onClick(android.view.View view) {
        activity.dialog.dismiss();
        LogUtils.logDebug("cancel commit answer sheet");
        activity.vpExam.setCurrentItem(activity.firstUnansweredPosition);
    }
}
