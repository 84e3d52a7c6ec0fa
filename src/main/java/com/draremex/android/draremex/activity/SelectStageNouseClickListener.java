/*
 * Sends debounced clicks on the stage screen's nouse area to the activity's ll_nouse handler
 * without passing the view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class SelectStageNouseClickListener extends DebouncingOnClickListener {
  final SelectStageActivity$$ViewBinder binder;
  final SelectStageActivity activity;

  SelectStageNouseClickListener(SelectStageActivity$$ViewBinder binder, SelectStageActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * SelectStageNouseButtonClickListener calls the same handler, so changing ll_nouse affects both
   * bound views.
   */
  @Override
  public void doClick(View view) {
    this.activity.ll_nouse();
  }
}
