/*
 * Provides screens with a temporary hint line and a phone check plus verification code flow.
 * SendCodeTask checks the number on a background thread, requests a code only when the check
 * passes in create mode, and records the last server reply in baseInfo and the code in serverCode.
 * Its UI step then either starts the countdown button or shows the server message, falling back to
 * a string resource, through showHintText.
 */
package com.draremex.android.draremex.activity;

import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.CodeInfo;
import com.draremex.android.draremex.params.CheckPhoneParams;
import com.draremex.android.draremex.params.SendCodeParams;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.view.CountDownButton;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.response.Response;

/**
 * 类说明: 用于有hint操作的界面进行继承
 */

public class BaseHintActivity extends BaseTitleActivity{
    @Bind(R.id._tv_hint)
    TextView TvHint;
    @Nullable
    @Bind(R.id.et_username)
    EditText etUsername;
    @Nullable@Bind(R.id.cb_code)CountDownButton cbCode;

    /**
     * Filled by SendCodeTask from the send-code reply; it keeps its previous value when a request
     * fails.
     */
    protected int serverCode;
    private BaseInfo baseInfo;

    protected void hideHint() {
        TvHint.setVisibility(View.INVISIBLE);
    }

    protected void showHintRes(int resid) {
        showHintText(getString(resid));
    }

    protected void showHintText(String hintString) {
        TvHint.setText(hintString);
        // The delayed callback is scheduled only when the hint was not already visible, so a
        // second message shown within the 4000 ms window does not restart the timer.
        if(TvHint.getVisibility()!=View.VISIBLE) {
            TimeUtils.startDelayedCallback(4000, new HideHintTask(this));
        }
        TvHint.setVisibility(View.VISIBLE);
    }

    /**
     * 获取error info, 没有服务器信息时使用resId对应的文字
     */
    public  String getErrorMessage(BaseInfo baseInfo, int resId) {
        String msg=null;
        // A non-null info whose message is empty also falls back to the resource string.
        if(baseInfo!=null&&!TextUtils.isEmpty(baseInfo.getM())){
            msg=baseInfo.getM();
        }else{
            msg=getResources().getString(resId);
        }
        return  msg;
    }

    /**
     * 发送检查手机号的网络请求
     */
    private Response<BaseInfo> requestCheckPhone(String username, String isCreate){
        return http.execute(new CheckPhoneParams(username, isCreate));
    }

    //异步任务来检查手机
    public class SendCodeTask extends AsyncTask<Object, Object, Boolean> {
        @Override
        protected Boolean doInBackground(Object... objects) {
            return runCheckAndSendCode(objects);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onCheckResult(result);
        }

        protected Boolean runCheckAndSendCode(Object... objects) {
            // Expects objects[0] as the phone number and objects[1] as the create flag; both are
            // turned into strings with toString, so neither may be null.
            Response<BaseInfo> response= requestCheckPhone(objects[0].toString(), objects[1].toString());
            if(response != null && response.getResult() != null) {
                baseInfo = response.getResult();
                // For example with flag "0" a successful check still returns false, and the hint
                // then shows the check reply's message or the login_fail text.
                if(response.getResult().getS()==1&& objects[1].toString().equals("1")){
                    Response<CodeInfo> codeInfoResponse=http.execute(new SendCodeParams(objects[0].toString(),0+""));
                    if(codeInfoResponse != null && codeInfoResponse.getResult() != null){
                        // baseInfo is replaced by the code reply, so any error message then comes
                        // from this later request.
                        baseInfo=codeInfoResponse.getResult();
                        if(baseInfo.getS()==1){
                            serverCode=codeInfoResponse.getResult().getData().getCaptcha();
                            LogUtils.logDebugWithObject("serverCode:{}", "***");
                            return  true;
                        }
                    }
                    return  false;
                }
            }
            return false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected void onCheckResult(Boolean result) {
            if(result) {
                // cbCode is optional in binding, so this path needs a layout containing cb_code.
                cbCode.startCountDown();
            } else{
                showHintText(getErrorMessage(baseInfo, R.string.login_fail));
            }
        }
    }
}
