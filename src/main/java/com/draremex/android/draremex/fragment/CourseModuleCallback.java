/*
 * Handles the course-module HTTP reply for CourseFragment: a successful non-empty list is stored
 * on the fragment and handed to the adapter, and the module list view replaces the expandable
 * course view. Any other reply shows the empty box instead. Loading is hidden before either
 * branch, and afterwards the gesture guide opens if the session asks for it.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

/**
 * @类文件名: CourseModuleCallback
 */
class CourseModuleCallback extends SimpleHttpListener<CourseModuleInfo> {

    final CourseFragment fragment;

    CourseModuleCallback(CourseFragment fragment, LiteHttpFragment baseHttpFragment) {
        super(baseHttpFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleSuccess(CourseModuleInfo courseModuleInfo,
                                   Response<CourseModuleInfo> response) {
        super.handleSuccess(courseModuleInfo, response);
        fragment.hideLoading();
        // A null or empty data list is treated like a failed reply, so the module list view is
        // only made visible when it has entries.
        if (isSuccess(courseModuleInfo) && courseModuleInfo.getData() != null && courseModuleInfo.getData().size() > 0) {
            fragment.moduleList = courseModuleInfo.getData();
            fragment.adapter.setDatas(fragment.moduleList);

            fragment.lvModelVideo.setVisibility(View.VISIBLE);
            fragment.evCourse.setVisibility(View.GONE);
            fragment.showContent();
            LogUtils.logDebug("get model video success");
        } else {
            fragment.showNoDownloadBox();
            LogUtils.logDebugWithArgs("get model video fail:{},{}", courseModuleInfo.getS(), courseModuleInfo.getM());
        }

        if (fragment.userSession.shouldShowGestureGuide()) {
            fragment.openGestureGuide();
        }
    }
}
