/*
 * Handles the stage-video HTTP reply for CourseFragment: a successful non-empty list is saved to
 * Consts and handed to the list adapter, and its first group is expanded before the content is
 * shown. Otherwise the shared video data is cleared and the empty box appears. Loading is hidden
 * up front, and the gesture guide check runs after either branch.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

/**
 * @类文件名: StageVideoCallback
 * @描述: 视频回调
 */
class StageVideoCallback extends SimpleHttpListener<CourseStageVideoInfo> {

    final CourseFragment fragment;

    StageVideoCallback(CourseFragment fragment, LiteHttpFragment baseHttpFragment) {
        super(baseHttpFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleSuccess(CourseStageVideoInfo stageVideoInfo, Response<CourseStageVideoInfo> response) {
        super.handleSuccess(stageVideoInfo, response);
        fragment.hideLoading();
        if (isSuccess(stageVideoInfo) && stageVideoInfo.getData() != null && stageVideoInfo.getData().size() > 0) {
            Consts.stageVideoData = stageVideoInfo.getData();
            fragment.listAdapter.setData(Consts.stageVideoData);
            // This line is reached only when there is at least one video entry, so the first group
            // is expanded only when there is data to show.
            fragment.evCourse.expandGroup(0);
            fragment.showContent();
            LogUtils.logDebug("get stage video success");
        } else {
            Consts.stageVideoData = null;
            fragment.showNoDownloadBox();
            LogUtils.logDebugWithArgs("get stage video fail:{},{}", stageVideoInfo.getS(), stageVideoInfo.getM());
        }

        if (fragment.userSession.shouldShowGestureGuide()) {
            fragment.openGestureGuide();
        }
    }
}
