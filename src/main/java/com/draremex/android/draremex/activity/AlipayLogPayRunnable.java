/*
 * Runs the Alipay SDK payment for an order string on the thread that calls run. It then sends the
 * raw result string to the course screen's handler as a message with what 1, which PayHandler
 * parses. The order string is written to the debug log on the way.
 */
package com.draremex.android.draremex.activity;

import android.os.Message;

import cn.dalmevia.android.common.util.LogUtils;

import com.alipay.sdk.app.PayTask;

class AlipayLogPayRunnable implements Runnable {
    final String result;
    final AlipayPayCallback outer;

    AlipayLogPayRunnable(AlipayPayCallback outer, String result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(outer.activity.getActivity());
        // 调用支付接口，获取支付结果
        String res = alipay.pay(result);
        LogUtils.logDebugWithObject("alipay {}", result);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = res;
        outer.activity.handler.sendMessage(msg);
    }
}
