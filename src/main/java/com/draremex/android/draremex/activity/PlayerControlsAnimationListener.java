/*
 * Reveals the player's control bar when an attached animation ends. It makes llControll visible
 * and then asks PlayerVideoActivity to refresh menu visibility.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.view.animation.Animation;

import cn.jiajixin.nuwa.Hack;

class PlayerControlsAnimationListener implements Animation.AnimationListener {
  final PlayerVideoActivity activity;

  PlayerControlsAnimationListener(PlayerVideoActivity activity) {
    this.activity = activity;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Visibility is set first, so updateMenuVisibility runs with the control bar already shown.
    // Start and repeat events do nothing.
    activity.llControll.setVisibility(View.VISIBLE);
    activity.updateMenuVisibility();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
