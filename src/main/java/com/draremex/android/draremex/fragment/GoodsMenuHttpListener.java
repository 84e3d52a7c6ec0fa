/*
 * Handles the goods menu reply for the course fragment. A usable reply is stored in the shared
 * Consts.goodsMenuData and the fragment's goodsEntities. The saved goods position is then kept in
 * range, and the fragment reloads subject content and shows the last record and box hints. Any
 * other reply clears the shared list, hides loading and calls onLoggedInNormal. A network failure
 * only hides loading, after the base handling has run.
 */
package com.draremex.android.draremex.fragment;

import com.draremex.android.draremex.domain.GoodsMenuInfo;
import com.draremex.android.draremex.domain.GoodsWrapInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.util.LogUtils;

class GoodsMenuHttpListener extends SimpleHttpListener<GoodsMenuInfo> {

    final CourseFragment fragment;

    GoodsMenuHttpListener(CourseFragment courseFragment, LiteHttpFragment liteHttpFragment) {
        super(liteHttpFragment);
        fragment = courseFragment;

    }

    @Override
    public void handleSuccess(GoodsMenuInfo goodsMenuInfo, Response<GoodsMenuInfo> response) {
        super.handleSuccess(goodsMenuInfo, response);
        // A reply counts as usable only when isSuccess passes and it has a non-null data block
        // with a non-null, non-empty goods list; an empty list goes to the failure branch.
        if (isSuccess(goodsMenuInfo) && goodsMenuInfo.getData() != null && goodsMenuInfo.getData().getGoodsList() != null && goodsMenuInfo.getData().getGoodsList().size() > 0) {
            GoodsWrapInfo dataWrapInfo = goodsMenuInfo.getData();
            {
                Consts.goodsMenuData = dataWrapInfo.getGoodsList();

                // A saved position past the end of the new list is reset to 0 before
                // loadSubjectContent reads it below. For example, position 5 with a 3-item list,
                // whose last index is 2, becomes 0.
                if (fragment.preferences.getGoodsPosition() > (dataWrapInfo.getGoodsList().size() - 1)) {
                    fragment.preferences.setGoodsPosition(0);
                }

                fragment.applyDefaultYear();

                fragment.goodsEntities = dataWrapInfo.getGoodsList();
                // 更新中间商品列表
                LogUtils.logDebug("get goods and subject data success");
                fragment.loadSubjectContent(fragment.preferences.getGoodsPosition(), fragment.preferences.getSubjectIndex());

                fragment.showLastRecord(goodsMenuInfo.getData().getLastRecord());
                fragment.showBoxHints();
            }
        } else {
            Consts.goodsMenuData = null;
            fragment.hideLoading();
            fragment.onLoggedInNormal();

            LogUtils.logDebugWithArgs("get goods and subject data fail:{},{}", goodsMenuInfo.getS(), goodsMenuInfo.getM());
        }
    }

    @Override
    public void onFailure(HttpException e, Response<GoodsMenuInfo> s) {
        super.onFailure(e, s);
        fragment.hideLoading();
    }
}
