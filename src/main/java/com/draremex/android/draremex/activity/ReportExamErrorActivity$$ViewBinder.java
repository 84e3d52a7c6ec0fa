/*
 * Connects ReportExamErrorActivity to its layout. It binds the description field and the
 * error-type radio group into fields, and routes the submit button's clicks to bt_login. unbind
 * clears both fields after the BaseTitleActivity binder has cleared its own.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ReportExamErrorActivity$$ViewBinder<T extends ReportExamErrorActivity> extends BaseTitleActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.et_desc = finder.castView(finder.findRequiredView(source, R.id.et_desc, "field 'et_desc'"), R.id.et_desc, "field 'et_desc'");
    target.rg_type = finder.castView(finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'"), R.id.rg_type, "field 'rg_type'");
    View view;
    // The submit button is only looked up to attach the debouncing click listener and is not kept
    // in a field.
    view = finder.findRequiredView(source, R.id.bt_login, "method 'bt_login'");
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
    target.et_desc = null;
    target.rg_type = null;
  }
}
