/*
 * Binds ResetPasswordActivity's views and click handlers, starting with the fields inherited from
 * BaseHintActivity. The code field, the countdown code button, both password fields and the submit
 * button are looked up as required views and cast into fields. The code button and the submit
 * button also get debouncing listeners that call cb_code and bt_login. unbind nulls every field
 * bound here after the parent's fields are cleared, but leaves the click listeners attached.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> extends BaseHintActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.TvHint = finder.castView(finder.findRequiredView(source, R.id._tv_hint, "field 'TvHint'"), R.id._tv_hint, "field 'TvHint'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    View view;
    // One lookup both fills cbCode and receives the click listener, so the field and the listener
    // always refer to the same view.
    view = finder.findRequiredView(source, R.id.cb_code, "field 'cbCode' and method 'cb_code'");
    target.cbCode = finder.castView(view, R.id.cb_code, "field 'cbCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cb_code(p0);
        }
      });
    target.et_password1 = finder.castView(finder.findRequiredView(source, R.id.et_password1, "field 'et_password1'"), R.id.et_password1, "field 'et_password1'");
    target.et_password2 = finder.castView(finder.findRequiredView(source, R.id.et_password2, "field 'et_password2'"), R.id.et_password2, "field 'et_password2'");
    // bt_login is wired last, after all the fields it reads through the activity have been bound.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'bt_login'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bt_login(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.TvHint = null;
    target.etCode = null;
    target.cbCode = null;
    target.et_password1 = null;
    target.et_password2 = null;
    target.btLogin = null;
  }
}
