/*
 * Timer callback that AutoLoginListener schedules after a network-unavailable failure; when it
 * fires, WelcomeActivity opens the start-up ad or home screen.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.util.TimeUtils;

class ProceedAfterFailureCallback implements TimeUtils.TimeListener {
    final AutoLoginListener owner;
    ProceedAfterFailureCallback(final AutoLoginListener autoLoginListener) {
        this.owner = autoLoginListener;
    }
    @Override
    public void onFinished() {
        owner.welcomeActivity.goToAdOrHome();
    }
}
