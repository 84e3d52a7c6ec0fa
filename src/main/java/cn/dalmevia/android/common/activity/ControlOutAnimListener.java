/*
 * Sets the control bar to GONE when its slide-out animation ends, so the bar drops out of layout
 * and touch handling; the start and repeat callbacks do nothing.
 */
package cn.dalmevia.android.common.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 控制栏滑出动画结束后隐藏控制栏
 */
class ControlOutAnimListener implements Animation.AnimationListener {
    final LiveActivity activity;

    ControlOutAnimListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.llControll.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
