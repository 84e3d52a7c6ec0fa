/*
 * Binds VerifyPhoneActivity's hint text, phone and code inputs and login button for ButterKnife,
 * after the parent binder has bound the base fields. The login button is looked up once, for both
 * its field and its click listener. The code button only gets a listener and has no field. unbind
 * clears the four fields after the parent's unbind has run.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class VerifyPhoneActivity$$ViewBinder<T extends VerifyPhoneActivity> extends BaseHintActivity$$ViewBinder<T> {

    public VerifyPhoneActivity$$ViewBinder() {
        Class<Hack> c = Hack.class;
    }

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        target.TvHint = finder.castView((View) finder.findRequiredView(source, R.id._tv_hint, "field 'TvHint'"), R.id._tv_hint, "field 'TvHint'");
        target.etUsername = finder.castView((View) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'"), R.id.et_username, "field 'etUsername'");
        target.etCode = finder.castView((View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
        // A missing id or a wrong view type makes findRequiredView or castView fail, with the
        // quoted name in the message.
        view = (View) finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'bt_login'");
        target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
        view.setOnClickListener(new LoginClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.cb_code, "method 'cb_code'")).setOnClickListener(new CodeClickListener(this, target));
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.TvHint = null;
        target.etUsername = null;
        target.etCode = null;
        target.btLogin = null;
    }
}
