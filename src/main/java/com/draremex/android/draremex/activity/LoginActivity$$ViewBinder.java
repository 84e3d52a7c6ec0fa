/*
 * After the BaseHintActivity bindings, binds the password field and the login button. It then sets
 * click listeners on the login button, the forget-password text and the register text, each built
 * from this binder and the target. The two text views only get listeners and are not stored in
 * fields, so unbind clears just etPassword and btLogin.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseHintActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'bt_login'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'tv_forget_password'");
    view.setOnClickListener(new LoginForgetPasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_register, "method 'tv_register'");
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etPassword = null;
    target.btLogin = null;
  }
}
