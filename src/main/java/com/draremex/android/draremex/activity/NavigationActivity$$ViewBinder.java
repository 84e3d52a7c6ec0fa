/*
 * Binds NavigationActivity's pager field and three click handlers through ButterKnife's finder.
 * bind looks up each id in source, stores the pager on the target, and gives the register, login
 * and enter views debouncing listeners that forward to the matching target methods. unbind clears
 * only the pager field, and the listeners stay attached to their views.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class NavigationActivity$$ViewBinder<T extends NavigationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field or method in that error message.
    view = finder.findRequiredView(source, R.id.vp_navigation, "field 'vpNavigation'");
    target.vpNavigation = finder.castView(view, R.id.vp_navigation, "field 'vpNavigation'");
    // The view is reused for each lookup. Only the pager is stored on the target; the three
    // buttons are used just to attach listeners.
    view = finder.findRequiredView(source, R.id.bt_register, "method 'bt_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bt_register(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "method 'bt_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bt_login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_enter, "method 'tv_enter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_enter(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.vpNavigation = null;
  }
}
