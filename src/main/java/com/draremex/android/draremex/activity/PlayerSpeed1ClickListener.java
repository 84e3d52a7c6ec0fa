/*
 * Hands a debounced click bound by PlayerVideoActivity's view binder to the activity's
 * tv_video_speed_1 handler, with the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PlayerSpeed1ClickListener extends DebouncingOnClickListener {
  final PlayerVideoActivity$$ViewBinder binder;
  final PlayerVideoActivity activity;

  PlayerSpeed1ClickListener(PlayerVideoActivity$$ViewBinder binder, PlayerVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void doClick(View view) {
    // Taps in quick succession are dropped before this point, so the handler sees one click.
    activity.tv_video_speed_1(view);
  }
}
