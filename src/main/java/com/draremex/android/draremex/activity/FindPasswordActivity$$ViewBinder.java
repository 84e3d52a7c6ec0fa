/*
 * Wires the password-recovery screen's views into FindPasswordActivity after the parent binder has
 * run: it looks up the hint text, the username input and the submit button by id and stores them
 * in the target's fields. Debounced button clicks go to bt_login, and unbind clears the same three
 * fields after the parent's unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> extends BaseHintActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id._tv_hint, "field 'TvHint'");
    target.TvHint = finder.castView(view, R.id._tv_hint, "field 'TvHint'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'bt_login'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bt_login(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.TvHint = null;
    target.etUsername = null;
    target.btLogin = null;
  }
}
