/*
 * Processes the goods-menu HTTP reply for CourseFragment. It publishes the goods list and the
 * selected goods' years into shared Consts fields, then asks the fragment to load the saved goods
 * and subject. scheduleRefresh runs first, whatever the outcome. A null or empty goods list clears
 * the shared menu and is handled as not logged in.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.domain.GoodsMenuInfo;
import com.draremex.android.draremex.domain.GoodsWrapInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

/**
 * @类文件名: GoodsMenuCallback
 * @描述: 商品菜单回调
 */
class GoodsMenuCallback extends SimpleHttpListener<GoodsMenuInfo> {

    final CourseFragment fragment;

    GoodsMenuCallback(CourseFragment fragment, LiteHttpFragment baseHttpFragment) {
        super(baseHttpFragment);
        this.fragment = fragment;
    }

    @Override
    public void handleSuccess(GoodsMenuInfo gradeInfo, Response<GoodsMenuInfo> response) {
        super.handleSuccess(gradeInfo, response);
        fragment.scheduleRefresh();

        if (isSuccess(gradeInfo) && gradeInfo.getData() != null && gradeInfo.getData().getGoodsList() != null && gradeInfo.getData().getGoodsList().size() > 0) {
            GoodsWrapInfo list = gradeInfo.getData();
            Consts.goodsMenuData = list.getGoodsList();
            // Clamps the saved goods index for the year lookup only: with 3 goods and a saved
            // index of 5, the years come from goods 0.
            int goodsIndex = fragment.userSession.getGoodsIndex() < list.getGoodsList().size() ? fragment.userSession.getGoodsIndex() : 0;
            Consts.goodsYearData = list.getGoodsList().get(goodsIndex).getYears();
            fragment.goodsEntities = list.getGoodsList();
            LogUtils.logDebug("refresh");
            // The raw saved goods index is passed here, not the clamped goodsIndex, so in that
            // example loadSubjectContent still receives 5.
            fragment.loadSubjectContent(fragment.userSession.getGoodsIndex(), fragment.userSession.getSubjectIndex());
        } else {
            Consts.goodsMenuData = null;
            fragment.hideLoading();
            fragment.onNotLoggedIn();
            LogUtils.logDebug("refresh fail not login");
        }
    }

    @Override
    public void onFailure(HttpException e, Response response) {
        super.onFailure(e, response);
    }
}
