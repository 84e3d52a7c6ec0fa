/*
 * Timer callback that ends the ExamFragment's pull-to-refresh with refreshFinish(0) when the
 * TimeUtils countdown finishes.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.util.TimeUtils;

class ExamRefreshListener implements TimeUtils.TimeListener {
  final ExamFragment fragment;

  ExamRefreshListener(ExamFragment fragment) {
    this.fragment = fragment;

  }

  @Override public void onFinished(
    
  ) {
    this.fragment.refreshView.refreshFinish(0);
  }
}
