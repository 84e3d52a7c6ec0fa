/*
 * Lets a user set a new password after a verification code has been sent. The "data" extra carries
 * the code data from the earlier request. Its captcha becomes serverCode and its key is sent with
 * the reset. Watchers on the three input fields react to typing. A resend goes through
 * sendVerifyCode in BaseVerifyActivity and returns via onCodeFetched, which restarts the countdown
 * and replaces serverCode.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.downloader.util.DownloadFormat;

import com.draremex.android.draremex.domain.FindPassCodeInfo;
import com.draremex.android.draremex.params.ResetPasswordParams;
import com.draremex.android.draremex.view.CountDownButton;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ResetPasswordActivity extends BaseVerifyActivity {

    public static FindPasswordActivity findPasswordActivity;
    public static LoginActivity loginActivity;

    @Bind(R.id._tv_hint)
    TextView TvHint;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.cb_code)
    CountDownButton cbCode;
    @Bind(R.id.et_password1)
    EditText et_password1;
    @Bind(R.id.et_password2)
    EditText et_password2;
    @Bind(R.id.bt_login)
    Button btLogin;
    private String userName;
    private FindPassCodeInfo.DataEntity passCodeData;
    /**
     * code, password and confirmPassword are read in bt_login but not assigned in this class. They
     * are package-private for other classes in this package.
     */
    String code;
    String password;
    String confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(R.string.reset_password);
        // The countdown starts at once because this screen opens right after a code was sent,
        // which stops an immediate resend.
        cbCode.startCountDown();
        // initDatas depends on the "data" extra being present, because its captcha is read on the
        // next line.
        passCodeData = getIntent().getParcelableExtra("data");
        serverCode = passCodeData.getCaptcha();
        userName = getIntent().getStringExtra("user");
    }

    @Override
    protected void initListener() {
        super.initListener();
        ResetPasswordInputWatcher inputWatcher = new ResetPasswordInputWatcher(this);
        et_password1.addTextChangedListener(inputWatcher);
        et_password2.addTextChangedListener(inputWatcher);
        etCode.addTextChangedListener(inputWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        hideHint();
        // The checks run in this order: length, match, then code. Each failure shows its own hint
        // and stops, so the request is only sent when all three pass.
        if (!DownloadFormat.isValidLength(password)) {
            showHintRes(R.string.p_error);
            return;
        }
        if (!password.equals(confirmPassword)) {
            showHintRes(R.string.pp_error);
            return;
        }
        if (!code.equals(String.valueOf(serverCode))) {
            showHintRes(R.string.code_error);
            return;
        }

        // The key always comes from the intent's passCodeData, even after a resend, because
        // onCodeFetched replaces only serverCode.
        http.executeAsync(new ResetPasswordParams(userName, passCodeData.getKey(), password, code).
                setHttpListener(new ResetPasswordCallback(this, getErrorActivity())));
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    @OnClick(R.id.cb_code)
    public void cb_code(View view) {
        hideHint();
        // Resending targets the same user name that came from the "user" extra.
        sendVerifyCode(userName);
    }

    @Override
    protected void onCodeFetched(FindPassCodeInfo findPassCodeInfo) {
        super.onCodeFetched(findPassCodeInfo);
        cbCode.startCountDown();
        // After a resend, only a code matching the newest captcha passes the check in bt_login.
        serverCode = findPassCodeInfo.getData().getCaptcha();
    }
}
