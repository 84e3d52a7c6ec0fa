/*
 * Steps through a two-image gesture guide. The first click, while initialized is true, hides the
 * stage image, shows the goods image and clears the flag. Any later click closes the guide.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class GestureGuideClickListener implements View.OnClickListener {
    final CourseGestureGuideActivity activity;

    GestureGuideClickListener(CourseGestureGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.initialized) {
            // 切换到下一张引导图
            activity.ivChangeStage.setVisibility(View.INVISIBLE);
            activity.ivChangeGoods.setVisibility(View.VISIBLE);
            activity.initialized = false;
        } else {
            activity.closeGuide();
        }
    }
}
