/*
 * Timer callback for auto-logged-in users whose mobile starts with "1111"; after the splash delay
 * it replaces WelcomeActivity with VerifyPhoneActivity, with no isFinishing check.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.activity.VerifyPhoneActivity;
import com.draremex.android.draremex.util.TimeUtils;

class VerifyPhoneCallback implements TimeUtils.TimeListener {
    final AutoLoginListener owner;
    VerifyPhoneCallback(final AutoLoginListener autoLoginListener) {
        this.owner = autoLoginListener;
    }

    @Override
    public void onFinished() {
     owner.welcomeActivity.toActivityAfterFinishThis(VerifyPhoneActivity.class);
    }
}
