/*
 * Calls PlayerVideoActivity.showTitle when an attached animation finishes; start and repeat events
 * are ignored.
 */
package com.draremex.android.draremex.activity;

import android.view.animation.Animation;

import cn.jiajixin.nuwa.Hack;

class PlayerAnimationEndListener implements Animation.AnimationListener {
  final PlayerVideoActivity activity;

  PlayerAnimationEndListener(PlayerVideoActivity activity) {
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // For a repeating animation this runs once, after the last repetition, so the title appears
    // only when the whole animation is done.
    activity.showTitle();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
