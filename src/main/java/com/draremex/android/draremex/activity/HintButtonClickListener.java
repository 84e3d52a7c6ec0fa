/*
 * Debounced Butter Knife click listener for HintActivity that calls the activity's bt method with
 * the clicked view on each accepted click, and holds the binder and activity.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HintButtonClickListener extends DebouncingOnClickListener {
  final HintActivity$$ViewBinder                  binder;
  final HintActivity                              activity;

  HintButtonClickListener(HintActivity$$ViewBinder binder, HintActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bt(view);
  }
}
