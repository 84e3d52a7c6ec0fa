/*
 * Handles the goods-module HTTP reply for CourseFragment; this is the step that picks the current
 * module and then chains into loadModuleList. On success it publishes the modules to Consts and to
 * the fragment, clamps the saved module index, and records that module's id and name as parentId
 * and parentName. On an empty reply or a transport failure it hides loading. The hasSubject flag
 * set here decides whether a network failure shows the no-network view.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import com.draremex.android.draremex.domain.GoodsModelInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

/**
 * @类文件名: GoodsModelCallback
 */
class GoodsModelCallback extends SimpleHttpListener<GoodsModelInfo> {

    final CourseFragment fragment;

    GoodsModelCallback(CourseFragment fragment, LiteHttpFragment baseHttpFragment) {
        super(baseHttpFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleSuccess(GoodsModelInfo goodsModelInfo,
                                  Response<GoodsModelInfo> response) {
        super.handleSuccess(goodsModelInfo, response);
        if (isSuccess(goodsModelInfo) && goodsModelInfo.getData() != null && goodsModelInfo.getData().size() != 0) {
            fragment.hasSubject = true;
            Consts.goodsModelData = goodsModelInfo.getData();
            fragment.goodsModels = goodsModelInfo.getData();

            // With 2 modules, any saved index of 2 or more falls back to 0, which keeps both get
            // calls below in bounds.
            if (fragment.userSession.getModuleIndex() >= fragment.goodsModels.size()) {
                //选择的模块超出范围时重置为第一个
                fragment.userSession.setModuleIndex(0);
            }

            fragment.parentId = fragment.goodsModels.get(fragment.userSession.getModuleIndex())
                    .getModuleId();

            fragment.parentName = fragment.goodsModels.get(fragment.userSession.getModuleIndex())
                    .getModuleName();

            LogUtils.logDebug("get model  success");
            fragment.loadModuleList();
        } else {
            Consts.goodsModelData = null;
            fragment.hasSubject = false;
            fragment.hideLoading();

            fragment.onNotLoggedIn();
            fragment.showNoDownloadBox();
            LogUtils.logDebugWithArgs("get model  fail:{},{}", goodsModelInfo.getS(), goodsModelInfo.getM());
        }
    }

    @Override
    public void onFailure(HttpException e, Response response) {
        super.onFailure(e, response);
        fragment.hideLoading();
        /** 如果是网络异常, 可以展示一个叹号异常*/
        if (isNetworkUnavailable(e.getMessage()) && ! fragment.hasSubject) {
            fragment.no_network_view.setVisibility(View.VISIBLE);
        }

        LogUtils.logDebugWithThrowable("get model  fail:{}", e);
    }
}
