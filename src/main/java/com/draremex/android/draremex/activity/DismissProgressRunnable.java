/*
 * Sends the empty message 205 to the course screen's handler, the code PayHandler answers by
 * closing the progress dialog and going home.
 */
package com.draremex.android.draremex.activity;

class DismissProgressRunnable implements Runnable {
    final CourseActivity activity;

    DismissProgressRunnable(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(205);
    }
}
