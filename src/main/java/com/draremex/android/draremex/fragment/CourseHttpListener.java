/*
 * Handles a course-fragment request whose reply carries only a status, after the base listener's
 * handling has run. On success it reloads subject content for the goods position and subject index
 * saved in preferences. On any other reply it only hides the loading indicator, and the current
 * content stays as it is.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.base.LiteHttpFragment;

class CourseHttpListener extends SimpleHttpListener<BaseInfo> {


    final CourseFragment fragment;

    CourseHttpListener(CourseFragment courseFragment, LiteHttpFragment liteHttpFragment) {
        super(liteHttpFragment);
        fragment = courseFragment;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response<BaseInfo> response) {
        super.handleSuccess(baseInfo, response);
        if (isSuccess(baseInfo)) {
            fragment.loadSubjectContent(fragment.preferences.getGoodsPosition(), fragment.preferences.getSubjectIndex());

        } else {
            fragment.hideLoading();
        }
    }
}
