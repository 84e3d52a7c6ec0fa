/*
 * After the BaseTitleActivity binder runs, binds the required ListView with id lv into
 * StageTestActivity's lv field. unbind clears that field after the parent has unbound.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class StageTestActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.StageTestActivity>
    extends com.draremex.android.draremex.activity.BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv = null;
  }
}
