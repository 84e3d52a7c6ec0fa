/*
 * A timer listener that hides the activity's hint when TimeUtils reports that the time has run
 * out.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.util.TimeUtils;

class HideHintTask implements TimeUtils.TimeListener {
  final BaseHintActivity activity;

  HideHintTask(BaseHintActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished() {
    activity.hideHint();
  }
}
