/*
 * Binds the hint screen's text view, check box and button into HintActivity after the parent
 * binder's own bindings. Debounced clicks on the button go to the activity's bt method, and unbind
 * nulls the three fields after the parent unbinds.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class HintActivity$$ViewBinder<T extends HintActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.bt, "field 'bt' and method 'bt'");
    target.bt = finder.castView(view, R.id.bt, "field 'bt'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread reaches its next
    // posted task, so rapid taps reach bt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bt(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvHint = null;
    target.cb = null;
    target.bt = null;
  }
}
