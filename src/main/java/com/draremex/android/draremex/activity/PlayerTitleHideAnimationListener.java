/*
 * Calls the player activity's hideTitle when the title bar's slide-out animation ends. The start
 * and repeat callbacks are empty.
 */
package com.draremex.android.draremex.activity;

import android.view.animation.Animation;

/**
 * 标题栏滑出动画结束后隐藏标题栏
 */
class PlayerTitleHideAnimationListener implements Animation.AnimationListener {
    final PlayerVideoActivity activity;

    PlayerTitleHideAnimationListener(PlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Waiting for the end keeps the bar visible while it slides, and only then hides it.
        activity.hideTitle();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
