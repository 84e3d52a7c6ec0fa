/*
 * Adapts BaseVerifyActivity to other method names. prepareRequest hides the hint, and
 * sendFindPassCode forwards to sendVerifyCode. onCodeFetched first runs the parent's handler and
 * then calls onCodeSent, an empty hook for subclasses.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.FindPassCodeInfo;

/**
 * 类说明: BaseVerifyActivity 的另一组名字
 */
public class BaseActivity extends BaseVerifyActivity {

    protected void prepareRequest() {
        hideHint();
    }

    protected void sendFindPassCode(String username) {
        sendVerifyCode(username);
    }

    @Override
    protected void onCodeFetched(FindPassCodeInfo findPassCodeInfo) {
        super.onCodeFetched(findPassCodeInfo);
        onCodeSent(findPassCodeInfo);
    }

    protected void onCodeSent(FindPassCodeInfo info) {
    }
}
