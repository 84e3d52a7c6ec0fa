/*
 * Forwards a debounced click bound by PdfViewerActivity's view binder to the activity's
 * iv_read_ppt handler, together with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PdfReadPptClickListener extends DebouncingOnClickListener {
  final PdfViewerActivity$$ViewBinder binder;
  final PdfViewerActivity activity;

  PdfReadPptClickListener(PdfViewerActivity$$ViewBinder binder, PdfViewerActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * Rapid repeat taps are dropped by the base class before they reach here, so iv_read_ppt sees
   * one click per burst.
   */
  @Override public void doClick(View view) {
    activity.iv_read_ppt(view);
  }
}
