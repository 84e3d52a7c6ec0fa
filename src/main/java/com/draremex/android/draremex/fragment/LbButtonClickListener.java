/*
 * Click listener that forwards each click to ExamFragment.iv_lb_button; extending
 * DebouncingOnClickListener lets ButterKnife drop rapid repeat clicks before doClick runs.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LbButtonClickListener extends DebouncingOnClickListener {
  final ExamFragment$$ViewBinder binder;

  final ExamFragment fragment;

  LbButtonClickListener(ExamFragment$$ViewBinder binder, ExamFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;

  }

  @Override public void doClick(
    View view
  ) {
    this.fragment.iv_lb_button(view);
  }
}
