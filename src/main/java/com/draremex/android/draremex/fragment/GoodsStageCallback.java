/*
 * Handles the chapter-stage HTTP reply for CourseFragment. It follows the same pattern as the
 * module callback but stores stages. A usable reply publishes the stages to Consts, clamps the
 * saved stage index, sets parentId and parentName from that stage and continues with
 * loadStageList. An empty reply clears the shared stage data and shows the not-logged-in and empty
 * states. A transport failure hides loading and may show the no-network view.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import com.draremex.android.draremex.domain.GoodsStageInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

/**
 * @类文件名: GoodsStageCallback
 * @描述: 章节点回调
 */
class GoodsStageCallback extends SimpleHttpListener<GoodsStageInfo> {

    final CourseFragment fragment;

    GoodsStageCallback(CourseFragment fragment, LiteHttpFragment baseHttpFragment) {
        super(baseHttpFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleSuccess(GoodsStageInfo stageInfo, Response<GoodsStageInfo> response) {
        super.handleSuccess(stageInfo, response);
        if (isSuccess(stageInfo) && stageInfo.getData() != null && stageInfo.getData().size() > 0) {
            fragment.hasSubject = true;
            Consts.goodsStageData = stageInfo.getData();
            // Clamps the saved stage index: with 4 stages, any saved index of 4 or more becomes 0
            // and is written back to the session before the lookups below.
            if (fragment.userSession.getStageIndex() >= Consts.goodsStageData.size()) {
                fragment.userSession.setStageIndex(0);
            }
            fragment.parentId = Consts.goodsStageData.get(fragment.userSession.getStageIndex()).getStageId();
            fragment.parentName = Consts.goodsStageData.get(fragment.userSession.getStageIndex()).getStageName();
            LogUtils.logDebug("get stage success");
            fragment.loadStageList();
        } else {
            Consts.goodsStageData = null;
            fragment.hasSubject = false;
            fragment.hideLoading();

            fragment.onNotLoggedIn();
            fragment.showNoDownloadBox();
            LogUtils.logDebugWithArgs("get stage  fail:{},{}", stageInfo.getS(), stageInfo.getM());
        }
    }

    @Override
    public void onFailure(HttpException e, Response response) {
        super.onFailure(e, response);
        fragment.hideLoading();
        e.printStackTrace();
        // Shows the no-network view only if hasSubject is false, so a failed refresh over already
        // loaded content leaves that content in place.
        if (isNetworkUnavailable(e.getMessage()) && ! fragment.hasSubject) {
            fragment.no_network_view.setVisibility(View.VISIBLE);
        }
        LogUtils.logDebugWithThrowable("get stage  fail:{}", e);
    }
}
