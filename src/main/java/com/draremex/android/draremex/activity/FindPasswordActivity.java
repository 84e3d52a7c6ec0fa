/*
 * Screen where a user enters a username to request a password-reset code. initDatas registers this
 * instance with ResetPasswordActivity, and initListener attaches a text watcher to the username
 * field. The button prepares the request and sends the username. When the onCodeSent override is
 * reached, it opens ResetPasswordActivity with the returned data and the username, then shows a
 * success toast.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.domain.FindPassCodeInfo;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class FindPasswordActivity extends BaseActivity {
    @Bind(R.id._tv_hint)
    TextView TvHint;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.bt_login)
    Button btLogin;
    String username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        tb.setTitle(com.gensee.rtmpresourcelib.R.string.find_password);

        // Publishes this instance through a static field of ResetPasswordActivity, which holds the
        // reference after this method returns.
        ResetPasswordActivity.findPasswordActivity = this;
    }

    @Override
    protected void initListener() {
        super.initListener();
        FindPasswordTextWatcher pwWather = new FindPasswordTextWatcher(this);
        etUsername.addTextChangedListener(pwWather);
    }


    @OnClick(R.id.bt_login)
    public void bt_login(View view) {
        // Sends whatever username holds after prepareRequest runs; nothing in this class assigns
        // the field itself.
        prepareRequest();
        sendFindPassCode(username);
    }

    @Override
    protected void onCodeSent(FindPassCodeInfo info) {
        super.onCodeSent(info);
        Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
        // The reset screen receives the server data under the key data and the username entered
        // here under the key user.
        intent.putExtra("data", info.getData());
        intent.putExtra("user", username);
        startActivity(intent);
        ToastUtils.showShortResToast(getActivity(), com.gensee.rtmpresourcelib.R.string.send_code_success);
    }
}
