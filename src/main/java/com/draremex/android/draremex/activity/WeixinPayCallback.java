/*
 * Turns a WeChat order response into a WeChat payment request. After the base listener's success
 * handling, a successful response is used to build a PayReq from the order fields. The six fields
 * that are signed are collected as name-value pairs, and the sign is replaced with the result of
 * the activity's createWxSign. The app id is then registered, and the request is sent through the
 * WeChat API; whether the send went out is logged.
 */
package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.WXpayInfo;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.response.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

class WeixinPayCallback extends DialogHttpListener {
    final CourseActivity activity;

    WeixinPayCallback(CourseActivity activity, BaseHttpActivity httpActivity) {
        super(httpActivity);
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        handleWxpayInfo((WXpayInfo) baseInfo, response);
    }

    @Override
    public void onSuccess(Object t, Response response) {
        handleWxpayInfo((WXpayInfo) t, response);
    }

    public void handleWxpayInfo(WXpayInfo info, Response<WXpayInfo> response) {
        super.handleSuccess(info, response);
        if (isSuccess(info)) {
            WXpayInfo.DataEntity data = info.getData();
            PayReq req = new PayReq();
            // 微信开放平台分配应用的唯一标示
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerId();
            req.prepayId = data.getPrepay_id();
            req.packageValue = data.getPackageX();
            req.nonceStr = data.getNonce_str();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            LogUtils.logDebugWithArgs("wx pay {},{}", req.nonceStr, req.prepayId);
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(activity.getActivity(), null);
            // The keys are added in ascending alphabetical order (appid, noncestr, package,
            // partnerid, prepayid, timestamp). WeChat's signing rule sorts parameters by key, so a
            // new key belongs at its sorted position.
            List<NameValuePair> params = new LinkedList<NameValuePair>();
            params.add(new NameValuePair("appid", req.appId));
            params.add(new NameValuePair("noncestr", req.nonceStr));
            params.add(new NameValuePair("package", req.packageValue));
            params.add(new NameValuePair("partnerid", req.partnerId));
            params.add(new NameValuePair("prepayid", req.prepayId));
            params.add(new NameValuePair("timestamp", req.timeStamp));
            // This replaces the sign copied from the response above, so the request carries the
            // sign built from these six pairs.
            req.sign = activity.createWxSign(params);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
            // 调用WXAPI的sendReq方法，调用微信
            boolean sendResult = api.sendReq(req);
            LogUtils.logDebugWithObject("wx pay：{}", Boolean.valueOf(sendResult));
        }
    }
}
