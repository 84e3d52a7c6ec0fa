/*
 * Turns a row tap in an AdapterView, bound by PlayerVideoActivity's view binder, into a call to
 * onVideoListClick with the row's position.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

class PlayerVideoListItemClickListener implements AdapterView.OnItemClickListener {
  final PlayerVideoActivity$$ViewBinder binder;

  final PlayerVideoActivity activity;

  PlayerVideoListItemClickListener(PlayerVideoActivity$$ViewBinder binder,
      PlayerVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only the position is forwarded; the row view and id are not passed on. This is a plain item
    // listener, so rapid repeat taps are not debounced here.
    activity.onVideoListClick(position);
  }
}
