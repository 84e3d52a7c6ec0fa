/*
 * Click listener that forwards each click to ExamFragment.rl_right_menu; extending
 * DebouncingOnClickListener lets ButterKnife drop rapid repeat clicks before doClick runs.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RightMenuClickListener extends DebouncingOnClickListener {
  final ExamFragment$$ViewBinder binder;

  final ExamFragment fragment;

  RightMenuClickListener(ExamFragment$$ViewBinder binder, ExamFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;

  }

  @Override public void doClick(
    View view
  ) {
    this.fragment.rl_right_menu(view);
  }
}
