/*
 * Timer callback that ends the exam fragment's pull-to-refresh by calling refreshFinish with 0
 * once TimeUtils reports that the timer has finished.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.util.TimeUtils;

class ExamRefreshCallback implements TimeUtils.TimeListener {

    final  ExamFragment fragment;

    ExamRefreshCallback(ExamFragment fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void onFinished() {
        fragment.refreshView.refreshFinish(0);
    }
}
