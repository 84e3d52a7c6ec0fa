/*
 * Sends an empty message with code 100 to the course fragment's refreshHandler, which moves the
 * handling onto that handler's looper thread.
 */
package com.draremex.android.draremex.fragment;

class RefreshRunnable implements Runnable {

    final CourseFragment fragment;

    RefreshRunnable(CourseFragment courseFragment) {
        fragment = courseFragment;
    }

    @Override
    public void run() {
        fragment.refreshHandler.sendEmptyMessage(100);
    }
}
