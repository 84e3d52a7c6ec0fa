/*
 * Confirms handing in an answer sheet: it closes the activity's commit dialog, logs the choice,
 * raises the shared COMMIT_ANSWER flag, submits the sheet and shows a toast naming the action.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import com.litesuits.http.data.Consts;

import cn.dalmevia.android.common.util.LogUtils;
import com.draremex.android.draremex.util.AppContextHolder;

class AnswerSheetCommitListener implements View.OnClickListener{
  private final AnswerSheetActivity activity;

  AnswerSheetCommitListener(AnswerSheetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.commitDialog.dismiss();
    LogUtils.logDebug("confirm commit answer sheet");
    // The flag is static, so it is visible app-wide and is already true when submitAnswerSheet
    // runs.
    Consts.COMMIT_ANSWER  = true;
    activity.submitAnswerSheet();
    AppContextHolder.showToast("答题卡_交卷按钮");
  }
}
