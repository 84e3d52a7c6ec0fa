/*
 * Runnable that sends an empty message with what 0 to the ExamFragment's handler each time it
 * runs.
 */
package com.draremex.android.draremex.fragment;

class SendEmptyMessageRunnable implements Runnable {
  final ExamFragment fragment;

  SendEmptyMessageRunnable(ExamFragment fragment) {
    this.fragment = fragment;

  }

  @Override public void run(
    
  ) {
    this.fragment.handler.sendEmptyMessage(0);
  }
}
