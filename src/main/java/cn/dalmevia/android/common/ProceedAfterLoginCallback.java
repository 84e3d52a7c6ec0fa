/*
 * Timer callback scheduled after a successful auto-login whose mobile does not start with "1111";
 * when it fires, the start-up ad or home screen opens.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.util.TimeUtils;

class ProceedAfterLoginCallback implements TimeUtils.TimeListener {
    final AutoLoginListener owner;

    ProceedAfterLoginCallback(final AutoLoginListener autoLoginListener) {
        this.owner = autoLoginListener;
    }
    @Override
    public void onFinished() {
        owner.welcomeActivity.goToAdOrHome();
    }
}
