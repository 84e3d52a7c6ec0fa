/*
 * Click listener that forwards each click to ExamFragment.ll_score_box; extending
 * DebouncingOnClickListener lets ButterKnife drop rapid repeat clicks before doClick runs.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreBoxClickListener extends DebouncingOnClickListener {
  final ExamFragment$$ViewBinder binder;

  final ExamFragment fragment;

  ScoreBoxClickListener(ExamFragment$$ViewBinder binder, ExamFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;

  }

  @Override public void doClick(
    View view
  ) {
    this.fragment.ll_score_box(view);
  }
}
