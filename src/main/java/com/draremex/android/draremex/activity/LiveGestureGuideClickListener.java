/*
 * Two-step tap handler for LiveGestureGuideActivity. While initialized is true, a tap swaps the
 * stage view for the goods view and clears the flag, so the following tap finishes the screen with
 * no transition animation.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class LiveGestureGuideClickListener implements View.OnClickListener {
  final LiveGestureGuideActivity                  activity;

  LiveGestureGuideClickListener(LiveGestureGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.initialized) {
      activity.changeStageView.setVisibility(View.INVISIBLE);
      activity.changeGoodsView.setVisibility(View.VISIBLE);
      activity.initialized = false;
    } else {
      activity.finish();
      activity.overridePendingTransition(0, 0);
    }
  }
}
