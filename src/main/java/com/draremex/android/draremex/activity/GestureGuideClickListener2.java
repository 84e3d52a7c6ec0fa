/*
 * Tap handler for the gesture guide. While guideInitialized is true, a tap hides the change-stage
 * view, shows the change-goods view and clears the flag. Once the flag is clear, the next tap
 * calls exitGuide.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import cn.jiajixin.nuwa.Hack;

 class GestureGuideClickListener2 implements View.OnClickListener {

    GestureGuideClickListener2(ExamGestureGuideActivity examGestureGuideActivity) {
        this.activity = examGestureGuideActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamGestureGuideActivity activity;

    @Override
    public void onClick(android.view.View view) {
        if (activity.guideInitialized) {
            activity.changeStageView.setVisibility(View.INVISIBLE);
            activity.changeGoodsView.setVisibility(View.VISIBLE);
            activity.guideInitialized = false;
        } else {
            activity.exitGuide();
        }
    }
}
