/*
 * Handles the continue option of ExamDetailActivity's dialog. It clears validFlag, and for a paper
 * exam it stops the countdown and writes the remaining time onto each matching record with isValid
 * 0. It then sets inProgress to false and finishes the activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.ExamRecord;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

 class NextContinueClickListener implements View.OnClickListener {

    NextContinueClickListener(ExamDetailActivity examDetailActivity) {
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void onClick(android.view.View view) {
        activity.dialog.dismiss();
        LogUtils.logDebug("next continue");
        activity.validFlag = 0;
        if (activity.isPaper()) {
            activity.cancelCountdown();
            QueryBuilder queryBuilder = new QueryBuilder(ExamRecord.class);
            // Records are matched on category, subject, paper and user and must have isValid 0;
            // the five placeholders bind in order to the five Integers in the array.
            queryBuilder.where("categoryId=? and subjectId=? and paperId=?  and uid=? and isValid=?", new Integer[]{Integer.valueOf(activity.spUtils.getCategoryId()), Integer.valueOf(activity.subjectId), Integer.valueOf(activity.paperId), Integer.valueOf(activity.spUtils.getUid()), Integer.valueOf(0)});
            ArrayList query = activity.orm.query(queryBuilder);
            int size = query.size();
            for (int i = 0; i < size; i++) {
                ExamRecord examRecord = (ExamRecord) query.get(i);
                // paperTimeSeconds holds the milliseconds last stored by ExamCountDownTimer's
                // tick.
                examRecord.setTime(activity.paperTimeSeconds);
                activity.orm.save(examRecord);
            }
        }
        activity.inProgress = false;
        activity.finish();
    }
}
