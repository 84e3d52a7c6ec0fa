/*
 * Timer callback used when no user is logged in; after the splash delay it takes the ad/home
 * route, unless WelcomeActivity is already finishing.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.util.TimeUtils;

class ShowAdOrHomeCallback implements TimeUtils.TimeListener {
    final WelcomeActivity owner;
    ShowAdOrHomeCallback(final WelcomeActivity welcomeActivity) {
        this.owner = welcomeActivity;
    }
    @Override
    public void onFinished() {
        if (owner.isFinishing()) {
            return;
        }
        owner.goToAdOrHome();
	}
}
