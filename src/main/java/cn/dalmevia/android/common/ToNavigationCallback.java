/*
 * Timer callback for the first launch. After the 3000 delay set in initDatas, it opens
 * NavigationActivity, unless WelcomeActivity is already finishing.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.activity.NavigationActivity;
import com.draremex.android.draremex.util.TimeUtils;

import cn.dalmevia.android.common.util.LogUtils;

class ToNavigationCallback implements TimeUtils.TimeListener {
    final WelcomeActivity owner;
    ToNavigationCallback(final WelcomeActivity welcomeActivity) {
        this.owner = welcomeActivity;
    }

    @Override
    public void onFinished() {
        if (this.owner.isFinishing()) {
            return;
        }
        // The flag is cleared only when navigation is actually shown, so a launch whose activity
        // finished before the timer fired keeps first-launch set.
        this.owner.spUtils.markFirstLaunchDone();
        this.owner.toActivityAfterFinishThis(NavigationActivity.class);
        LogUtils.logDebug("to NavigationActivity");
    }
}
