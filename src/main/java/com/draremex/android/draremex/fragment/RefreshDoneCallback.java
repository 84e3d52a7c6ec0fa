/*
 * Timer callback that ends the live fragment's pull-to-refresh with refreshFinish(0) once
 * TimeUtils reports that the timer has finished.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.util.TimeUtils;

class RefreshDoneCallback implements TimeUtils.TimeListener {

    final LiveFragment fragment;

    RefreshDoneCallback(LiveFragment liveFragment) {
        fragment = liveFragment;
    }

    @Override
    public void onFinished() {
        fragment.refreshView.refreshFinish(0);
    }
}
