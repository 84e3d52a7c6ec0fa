/*
 * Debounced click listener, built with CalcActivity's ButterKnife view binder. It ignores rapid
 * repeat clicks and forwards each accepted click to the target's selectClick with the view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
  final CalcActivity$$ViewBinder binder;
  final CalcActivity target;

  SelectClickListener(CalcActivity$$ViewBinder binder, CalcActivity target)
  {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.selectClick(view);
  }
}
