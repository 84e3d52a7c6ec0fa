// Stand-in for the Alipay payment SDK: no payment can happen here; pay answers "cancelled" (6001) unless a test switched it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    // For tests only: make pay answer "paid" (9000) instead of "cancelled".
    public static void setAnswerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    // Result in the format PayResult parses: resultStatus={..};memo={..};result={..}
    public String pay(String orderInfo) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
