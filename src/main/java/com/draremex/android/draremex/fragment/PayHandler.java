/*
 * Message handler for the course fragment that reports payment results and ends pull-to-refresh.
 * Message code 1 carries the raw payment result string, code 100 finishes the refresh with 0, and
 * any other code is ignored.
 */
package com.draremex.android.draremex.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.draremex.android.draremex.domain.PayResult;

import cn.dalmevia.android.common.util.LogUtils;

class PayHandler extends Handler {

    final CourseFragment fragment;

    PayHandler(CourseFragment courseFragment) {
        fragment = courseFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 1: { // 支付
                // msg.obj must be a String or null here; any other type throws on the cast.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtils.logDebugWithArgs("ali pay：{},{}", resultInfo, resultStatus);
                // Status 9000 shows nothing. Status 8000 shows the pending-confirmation toast, and
                // any other status, including null, shows the failure toast.
                if (!TextUtils.equals(resultStatus, "9000")) {
                    // "8000"代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(fragment.getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else { // 其他值判断为支付失败
                        Toast.makeText(fragment.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }
            case 100: {
                fragment.refreshView.refreshFinish(0);
                break;
            }
            default:
                break;
        }
    }
}
