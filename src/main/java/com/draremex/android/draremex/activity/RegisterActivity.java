/*
 * Runs the registration screen: it validates a phone number, password and SMS code, and requests a
 * code on demand. Input watchers attached in initListener react to typing, and the agreement
 * checkbox re-evaluates whether the submit button is enabled. On submit the code is compared with
 * serverCode from the base class. When it matches, the phone and password go to
 * SelectCategoryActivity as the "user" and "psw" extras, which that activity uses to finish
 * registering.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.Validator;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class RegisterActivity extends BaseHintActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * When this static is set, the screen that opened registration is finished after a successful
     * check so it does not stay on the back stack.
     */
    public static NavigationActivity previousActivity;
    @Bind(R.id._tv_hint)
    TextView TvHint;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.bt_login)
    Button btLogin;
    @Bind(R.id.cb_agrement)
    CheckBox cb_agrement;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    /**
     * phone, code and password are read here but never assigned in this class. They are
     * package-private, so other classes in this package can fill them.
     */
    String phone;
    String code;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(R.string.register);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity listens to its own checkbox so that ticking or unticking the agreement
        // re-runs isFormFilled.
        cb_agrement.setOnCheckedChangeListener(this);
        RegisterInputWatcher username = new RegisterInputWatcher(this);
        RegisterCodeButtonWatcher cbWatcher = new RegisterCodeButtonWatcher(this);
        // etUsername comes from the base class. It alone feeds the code-button watcher, which
        // depends only on the phone number.
        etUsername.addTextChangedListener(username);
        etUsername.addTextChangedListener(cbWatcher);
        etCode.addTextChangedListener(username);
        etPassword.addTextChangedListener(username);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        // The checks run phone, then password, then code, so only the first failure shows a hint.
        if (!Validator.isValidPhone(phone)) {
            showHintRes(R.string.phone_error1);
            return;
        }
        if (!Validator.isValidPassword(password)) {
            showHintRes(R.string.password_error);
            return;
        }
        // serverCode is turned into a string because the typed code is kept as text.
        if (code.equals(String.valueOf(serverCode))) {
            Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
            intent.putExtra("user", phone);
            intent.putExtra("psw", password);
            toActivityAfterFinishThis(intent);
            if (previousActivity != null) {
                previousActivity.finish();
            }
        } else {
            showHintRes(R.string.code_error);
        }
    }

    @Override
    public void onLeftImageClick() {
        super.onLeftImageClick();
    }

    @OnClick(R.id.tv_login)
    public void tv_login(View view) {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button is enabled only when the fields are filled as well as the box being ticked,
        // so checking the box alone does not enable it.
        btLogin.setEnabled(isFormFilled());
    }

    @OnClick(R.id.cb_code)
    public void cb_code(View view) {
        hideHint();
        if (!Validator.isValidPhone(phone)) {
            showHintRes(R.string.phone_error);
            return;
        }
        // The success hint is shown as soon as the task is started, before any reply comes back.
        showHintRes(R.string.send_code_success);
        new SendCodeTask().execute(phone, "1");
    }

    /**
     * 表单是否填写完整
     */
    final boolean isFormFilled() {
        // For example, if phone, password and code are all non-empty but the agreement box is
        // unchecked, the result is false and the button stays disabled.
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(code) && cb_agrement.isChecked();
    }
}
