/*
 * Finishes CourseSelectYearActivity when the slide-out animation ends, so the screen stays visible
 * for the whole animation. Start and repeat events are ignored.
 */
package com.draremex.android.draremex.activity;

import android.view.animation.Animation;

/**
 * 年份列表滑出动画结束后关闭选择界面
 */
class MenuSlideOutListener implements Animation.AnimationListener {
    final CourseSelectYearActivity activity;

    MenuSlideOutListener(CourseSelectYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
