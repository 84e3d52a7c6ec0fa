/*
 * Verifies a phone number with a code, then asks the server to change the account's phone. The
 * code button sends a code to the entered number. The login button checks the number's format and
 * compares the typed code with serverCode, then sends the change request asynchronously, with
 * ChangePhoneCallback handling the reply.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.utils.PhoneUtils;

import com.draremex.android.draremex.params.ChangePhoneParams;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class VerifyPhoneActivity extends BaseHintActivity {

    @Bind(R.id._tv_hint)
    TextView TvHint;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.bt_login)
    Button btLogin;
    /**
     * Both fields are read by the click handlers, but this class's own methods never assign them.
     */
    String phone;
    String verifyCode;

    public VerifyPhoneActivity() {
        Class<Hack> c = Hack.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(R.string.phone_verify);
    }

    @Override
    protected void initListener() {
        super.initListener();
        PhoneInputWatcher phoneInputWatcher = new PhoneInputWatcher(this);
        etUsername.addTextChangedListener(phoneInputWatcher);

        LoginInputWatcher loginInputWatcher = new LoginInputWatcher(
                this);
        etCode.addTextChangedListener(loginInputWatcher);
        // etUsername carries two watchers, and the login watcher listens to both inputs.
        etUsername.addTextChangedListener(loginInputWatcher);
    }

    @OnClick(R.id.cb_code)
    public void cb_code(View view) {
        hideHint();
        // Hides any earlier hint before sending. The code task takes the phone and the fixed
        // argument "1".
        new SendCodeTask().execute(phone,"1");
    }

    @OnClick(R.id.bt_login)
    public void bt_login(View v){
        if (!PhoneUtils.isPhoneNumber(phone)) {
            showHintRes(R.string.phone_error);
            return;
        }
        // serverCode is turned into text with String.valueOf and must equal the typed code
        // exactly. Only then is the change request sent; otherwise the code_error hint appears.
        if(verifyCode.equals(String.valueOf(serverCode))){
            ChangePhoneParams verifyCodeParams = new ChangePhoneParams(phone);
            http.executeAsync(verifyCodeParams.setHttpListener(new ChangePhoneCallback(this,getErrorActivity())));
        } else {
            showHintRes(R.string.code_error);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the back button never closes this screen. Other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
