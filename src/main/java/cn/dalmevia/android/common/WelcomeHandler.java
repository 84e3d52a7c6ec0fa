/*
 * Handler bound to WelcomeActivity; handleMessage ignores every message, so messages posted to it
 * have no effect.
 */
package cn.dalmevia.android.common;

import android.os.Handler;
import android.os.Message;

class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(final WelcomeActivity welcomeActivity) {
        super();
        this.activity = welcomeActivity;
    }

    @Override
    public void handleMessage(final Message msg) {
    }
}
