/*
 * Listens to an animation and calls showTitle on the LiveActivity only when it ends; start and
 * repeat events are ignored.
 */
package cn.dalmevia.android.common.activity;

import android.view.animation.Animation;

import cn.jiajixin.nuwa.Hack;

class HideControlsAnimListener implements Animation.AnimationListener {
    final LiveActivity activity;

    HideControlsAnimListener(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This runs after the animation's last frame, so the title change does not overlap it.
        activity.showTitle();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
