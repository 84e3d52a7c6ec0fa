/*
 * Timer callback that goToHome schedules. When it fires it replaces WelcomeActivity with
 * HomeActivity through toActivityAfterFinishThis and logs the step. Unlike ShowAdOrHomeCallback,
 * it does not check isFinishing.
 */
package cn.dalmevia.android.common;

import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.util.TimeUtils;

class ToHomeCallback implements TimeUtils.TimeListener {
    final WelcomeActivity owner;
    ToHomeCallback(final WelcomeActivity welcomeActivity) {
        this.owner = welcomeActivity;
    }
    @Override
    public void onFinished() {
        owner.toActivityAfterFinishThis(HomeActivity.class);
	    LogUtils.logDebug("toLoginActivity HomeActivity");
    }
}
