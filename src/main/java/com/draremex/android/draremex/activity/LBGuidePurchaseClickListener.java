/*
 * Debounced Butter Knife click listener for LBGuileActivity that forwards each accepted click to
 * tv_purchase with the clicked view, and holds the binder and activity references.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LBGuidePurchaseClickListener extends DebouncingOnClickListener {
  final LBGuileActivity$$ViewBinder               binder;
  final LBGuileActivity                           activity;

  LBGuidePurchaseClickListener(LBGuileActivity$$ViewBinder binder, LBGuileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_purchase(view);
  }
}
