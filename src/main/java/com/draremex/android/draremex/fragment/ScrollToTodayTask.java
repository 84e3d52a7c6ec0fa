/*
 * Sends an empty message with code 0 to the live fragment's handler, which defers the reaction to
 * that handler's looper thread.
 */
package com.draremex.android.draremex.fragment;

class ScrollToTodayTask implements Runnable {

    final LiveFragment fragment;

    ScrollToTodayTask(LiveFragment liveFragment) {
        fragment = liveFragment;
    }

    @Override
    public void run() {
        fragment.handler.sendEmptyMessage(0);
    }
}
