/*
 * Routes a debounced click bound by PlayerVideoActivity's view binder to the activity's iv_play
 * handler, passing the clicked view.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PlayerPlayClickListener extends DebouncingOnClickListener {
  final PlayerVideoActivity$$ViewBinder binder;
  final PlayerVideoActivity activity;

  PlayerPlayClickListener(PlayerVideoActivity$$ViewBinder binder, PlayerVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override public void doClick(View view) {
    // Because the base class debounces, a fast double tap reaches iv_play only once.
    activity.iv_play(view);
  }
}
