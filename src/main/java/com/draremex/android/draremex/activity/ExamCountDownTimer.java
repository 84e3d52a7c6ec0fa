/*
 * Countdown for an ExamDetailActivity: each tick stores the remaining time in the activity and
 * shows it, formatted, as the toolbar title, and expiry asks the activity to show its auto-commit
 * dialog.
 */
package com.draremex.android.draremex.activity;

import android.os.CountDownTimer;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.util.TimeUtils;

 class ExamCountDownTimer extends CountDownTimer {

    ExamCountDownTimer(ExamDetailActivity examDetailActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onFinish() {
        activity.showAutoCommitDialog();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // paperTimeSeconds receives milliseconds here; NextContinueClickListener later writes this
        // value into exam records.
        activity.paperTimeSeconds = millisUntilFinished;
        activity.tb.setTitle(TimeUtils.formatDuration(millisUntilFinished));
    }
}
