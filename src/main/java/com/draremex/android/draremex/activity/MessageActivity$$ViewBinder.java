/*
 * Binds the ListView with id lv_message into MessageActivity.lvMessage after the base
 * title-activity bindings, and nulls it on unbind; findRequiredView throws if the layout has no
 * view with that id.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv_message, "field 'lvMessage'");
    target.lvMessage = finder.castView(view, R.id.lv_message, "field 'lvMessage'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lvMessage = null;
  }
}
