/*
 * Handles the HTTP response that carries an Alipay order for the course screen. Both success entry
 * points cast the body to AlipayInfo and call one method. That method lets the dialog listener
 * base run its success handling first. If isSuccess then holds, it takes the order string from the
 * data and starts a new thread running AlipayPayRunnable, so the blocking pay call never runs on
 * the thread that delivered the response.
 */
package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;

import com.draremex.android.draremex.domain.AlipayInfo;
import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.response.Response;

class AlipayOrderCallback extends DialogHttpListener {
    final CourseActivity activity;

    AlipayOrderCallback(CourseActivity activity, BaseHttpActivity httpActivity) {
        super(httpActivity);
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        handleAlipayInfo((AlipayInfo) baseInfo, response);
    }

    @Override
    public void onSuccess(Object t, Response response) {
        handleAlipayInfo((AlipayInfo) t, response);
    }

    public void handleAlipayInfo(AlipayInfo info, Response<AlipayInfo> response) {
        super.handleSuccess(info, response);
        if (isSuccess(info)) {

            final String orderParam = info.getData().getResult();

            // 开启一个子线程(任务), 异步执行：支付宝订单支付
            Runnable payRunnable = new AlipayPayRunnable(this, orderParam);
            // One new thread is started per successful response, so a repeated response starts a
            // second payment flow.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
}
