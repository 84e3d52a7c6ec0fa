/*
 * Forwards a debounced click bound by PPTCacheActivity's view binder to the activity's
 * tv_cancel_edit handler, with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PptCancelEditClickListener extends DebouncingOnClickListener {
  final PPTCacheActivity$$ViewBinder binder;
  final PPTCacheActivity activity;

  PptCancelEditClickListener(PPTCacheActivity$$ViewBinder binder, PPTCacheActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void doClick(View view) {
    // The base class drops rapid repeat clicks, so tv_cancel_edit runs once per burst.
    activity.tv_cancel_edit(view);
  }
}
