/*
 * Closes the answer-sheet commit dialog when its cancel button is tapped and logs a debug line, so
 * no answers are submitted from this path.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.LogUtils;

class AnswerSheetCancelClickListener implements View.OnClickListener {
  final AnswerSheetActivity activity;

  AnswerSheetCancelClickListener(AnswerSheetActivity activity) {
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onClick(View view) {
    // commitDialog is read from the activity at click time, so it must already exist before this
    // listener fires.
    this.activity.commitDialog.dismiss();
    LogUtils.logDebug("cancel commit answer sheet");
  }
}
