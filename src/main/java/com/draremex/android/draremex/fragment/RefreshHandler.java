/*
 * Handler that ends the ExamFragment's pull-to-refresh for every message it receives, ignoring the
 * message's what and payload.
 */
package com.draremex.android.draremex.fragment;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {
  final ExamFragment fragment;

  RefreshHandler(ExamFragment fragment) {
    this.fragment = fragment;

  }

  @Override public void handleMessage(
    Message message
  ) {
    this.fragment.refreshView.refreshFinish(0);
  }
}
