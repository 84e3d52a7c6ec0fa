/*
 * Signs the user in. One LoginTextWatcher is shared by the username and password fields. The login
 * button sends LoginParams built from this class's username and password fields, and
 * LoginUserCallback passes the reply to handleLogin. handleLogin stores the session key, the
 * profile, the login flag and the credentials. It then either opens phone verification or finishes
 * any HomeActivity held in the static field and opens a new one.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.draremex.android.draremex.domain.UserInfo;
import com.draremex.android.draremex.params.LoginParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 类说明: 登录, 账号为手机号或邮箱
 */
public class LoginActivity extends BaseHintActivity {
    public static HomeActivity homeActivity;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.bt_login)
    Button btLogin;
    String username;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(R.string.login);
        // The flag extra defaults to true, so only an explicit false hides the left title button.
        if (!getIntent().getBooleanExtra("flag", true)) {
            tb.hiddenLeft();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        LoginTextWatcher watcher = new LoginTextWatcher(this);
        etUsername.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        hideHint();
        http.executeAsync(new LoginParams(username, password).setHttpListener(new LoginUserCallback(this, getErrorActivity())));
    }

    @OnClick(R.id.tv_forget_password)
    public void tv_forget_password(View view) {
        // This activity is handed to ResetPasswordActivity through a static field before the
        // find-password flow opens.
        ResetPasswordActivity.loginActivity = this;
        toActivity(FindPasswordActivity.class);
    }

    @OnClick(R.id.tv_register)
    public void tv_register(View view) {
        toActivity(RegisterActivity.class);
    }

    final void handleLogin(UserInfo info) {
        spUtils.setSk(info.getData().getSk());
        spUtils.saveUserInfo(info.getData());
        spUtils.setLogin(true);
        spUtils.saveUser(username, password);
        // A mobile number starting with 1111, e.g. 11110000000, leads to VerifyPhoneActivity
        // instead of home. A null number goes on to home.
        if (info.getData().getMobile() != null && info.getData().getMobile().startsWith("1111")) {
            toActivityAfterFinishThis(VerifyPhoneActivity.class);
            return;
        }
        // A HomeActivity held in the static field is finished first, so the new one is not stacked
        // on top of it.
        if (homeActivity != null) {
            homeActivity.finish();
        }
        toActivityAfterFinishThis(HomeActivity.class);
    }
}
