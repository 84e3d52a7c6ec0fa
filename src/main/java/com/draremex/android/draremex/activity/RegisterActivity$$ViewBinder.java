/*
 * Binds RegisterActivity's widgets and click handlers once its layout exists, and releases the
 * widget references later. bind first lets the BaseHintActivity binder fill the inherited fields,
 * then looks up each required view by id and casts it into the matching field. Three views forward
 * their clicks to handler methods on the activity. unbind clears the fields set here after the
 * parent binder has cleared its own.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseHintActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a layout change shows up at bind time rather than as a later null.
    target.TvHint = finder.castView(finder.findRequiredView(source, R.id._tv_hint, "field 'TvHint'"), R.id._tv_hint, "field 'TvHint'");
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    View view;
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'bt_login'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    // The debouncing listener drops clicks that come in right after one it has just handled, so a
    // double tap does not run bt_login twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bt_login(p0);
        }
      });
    target.cb_agrement = finder.castView(finder.findRequiredView(source, R.id.cb_agrement, "field 'cb_agrement'"), R.id.cb_agrement, "field 'cb_agrement'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'tv_login'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tv_login(p0);
        }
      });
    // The code button is only used for its click, so no field stores it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.cb_code, "method 'cb_code'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cb_code(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Clearing these references lets the activity's views be collected once unbinding is done.
    target.TvHint = null;
    target.etPassword = null;
    target.etCode = null;
    target.btLogin = null;
    target.cb_agrement = null;
    target.tvLogin = null;
  }
}
