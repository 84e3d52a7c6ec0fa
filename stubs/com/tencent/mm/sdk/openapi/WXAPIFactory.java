// Stand-in for the WeChat SDK: there is no WeChat app here; requests are refused (nothing is paid) unless a test switched it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static volatile boolean wechatAnswers;

    // For tests only: make registerApp/sendReq answer true, as if WeChat took the request.
    public static void setWeChatAnswersForTest(boolean answers) {
        wechatAnswers = answers;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return wechatAnswers;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return wechatAnswers;
            }
        };
    }
}
