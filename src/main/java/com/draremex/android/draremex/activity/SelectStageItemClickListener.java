/*
 * Forwards taps on the stage list to the activity's lvStageItemClick handler, passing only the
 * zero-based position of the tapped row.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class SelectStageItemClickListener implements AdapterView.OnItemClickListener {
  final SelectStageActivity$$ViewBinder binder;
  final SelectStageActivity activity;

  SelectStageItemClickListener(SelectStageActivity$$ViewBinder binder, SelectStageActivity activity) {
    this.binder = binder;
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The parent, view and row id are discarded, and no debouncing applies to list taps.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    this.activity.lvStageItemClick(position);
  }
}
