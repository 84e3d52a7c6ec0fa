/*
 * Sets the player's control panel llControll to GONE once its slide-out animation ends. The start
 * and repeat callbacks do nothing.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 控制面板滑出动画结束后隐藏控制面板
 */
class PlayerControlsHideAnimationListener implements Animation.AnimationListener {
    final PlayerVideoActivity activity;

    PlayerControlsHideAnimationListener(PlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the panel also stops taking layout space after it has
        // slid away.
        activity.llControll.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
