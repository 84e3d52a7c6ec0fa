/*
 * Debounced Butter Knife click listener for HistoryExamActivity's left menu area; each accepted
 * click goes straight to rl_left_menu with the clicked view, and no state changes here.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryExamLeftMenuClickListener extends DebouncingOnClickListener {
  final HistoryExamActivity$$ViewBinder           binder;
  final HistoryExamActivity                       activity;

  HistoryExamLeftMenuClickListener(HistoryExamActivity$$ViewBinder binder,
      HistoryExamActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.rl_left_menu(view);
  }
}
