/*
 * Click listener whose only action is to close the course screen's pay dialog through
 * dismissPayDialog.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

class CourseClickListener implements View.OnClickListener {
    final CourseActivity activity;

    CourseClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissPayDialog();
    }

}
