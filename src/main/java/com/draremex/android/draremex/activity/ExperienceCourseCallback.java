/*
 * Handles the experience course list response for the course screen. Both success entry points
 * cast the body to ExperienceCourseInfo and call one method. That method runs the base listener's
 * success handling. When isSuccess holds, it stores the returned list in the activity's dataList
 * and gives that same list to the adapter.
 */
package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.ExperienceCourseInfo;
import com.litesuits.http.response.Response;

class ExperienceCourseCallback extends DialogHttpListener {
    final CourseActivity activity;

    ExperienceCourseCallback(CourseActivity activity, BaseHttpActivity httpActivity) {
        super(httpActivity);
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        handleExperienceCourseInfo((ExperienceCourseInfo) baseInfo, response);
    }

    @Override
    public void onSuccess(Object t, Response response) {
        handleExperienceCourseInfo((ExperienceCourseInfo) t, response);
    }

    public void handleExperienceCourseInfo(ExperienceCourseInfo info, Response<ExperienceCourseInfo> response) {
        super.handleSuccess(info, response);
        if (isSuccess(info)) {
            // A failed response leaves dataList and the adapter unchanged; on success, dataList is
            // assigned before the adapter receives the same reference.
            activity.dataList = info.getData();
            activity.adapter.setDatas(activity.dataList);
        }
    }
}
