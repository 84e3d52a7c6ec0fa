/*
 * Closes CourseFragment's refresh view by calling refreshFinish(0) once the TimeUtils timer
 * reports that it has finished.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.util.TimeUtils;

/**
 * @类文件名: RefreshListener
 * @描述: 刷新Listener
 */
class RefreshListener implements TimeUtils.TimeListener {

    final CourseFragment fragment;

    RefreshListener(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinished() {
        fragment.refreshView.refreshFinish(0);
    }
}
