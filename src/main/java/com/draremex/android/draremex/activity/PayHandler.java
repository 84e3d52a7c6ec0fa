/*
 * Receives payment outcomes and the finish signal for the course screen on the handler's thread.
 * Code 1 carries a raw Alipay result string. It is parsed into a PayResult, and its status chooses
 * the success screen or a toast. Code 205 closes the progress dialog and finishes to home. Other
 * codes are ignored.
 */
package com.draremex.android.draremex.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.PayResult;

class PayHandler extends Handler {
    final CourseActivity activity;

    PayHandler(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // msg.obj must hold a String here; both Alipay runnables post the pay result
                // string with what 1.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtils.logDebugWithArgs("ali pay：{},{}", resultInfo, resultStatus);
                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    activity.showPaySuccess();

                    // “8000”代表支付结果确认中
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activity.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();

                } else {
                    // 其他值判断为支付失败

                    Toast.makeText(activity.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();

                }
                break;
            case 205:
                // The progress dialog is closed before finishAndGoHome, so it is gone before the
                // screen finishes.
                activity.closeProgressDialog();
                activity.finishAndGoHome();
                break;
        }
    }
}
