/*
 * Receives the WeChat payment result: handleIntent passes the launching intent to the SDK, which
 * calls onResp. onResp sets the shared Consts.BUY_SUCCESS flag when errCode is 0 and closes the
 * activity in every case.
 */
package com.draremex.app.android.DraremexAcademy.h4exam.wxapi;

import android.os.Bundle;

import cn.dalmevia.android.common.activity.BaseAppActivity;

import com.litesuits.http.data.Consts;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调: 微信把支付结果交给此界面, 支付成功时体验课程界面回到前台后显示购买成功
 */
public class WXPayEntryActivity extends BaseAppActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            Consts.BUY_SUCCESS = true;
        }
        finish();
    }
}
