/*
 * Handler on the looper of the thread that creates it; every message, whatever its code, scrolls
 * the live fragment to today.
 */
package com.draremex.android.draremex.fragment;

import android.os.Handler;
import android.os.Message;

class LiveHandler extends Handler {

    final LiveFragment fragment;

    LiveHandler(LiveFragment liveFragment) {
        fragment = liveFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.scrollToToday();
    }
}
