/*
 * Binds SelectCategoryActivity's title bar, category list and start button into fields after the
 * BaseTitleActivity binder has run, and sends the start button's clicks to bt_start_study. unbind
 * then clears those three fields.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectCategoryActivity$$ViewBinder<T extends SelectCategoryActivity> extends BaseTitleActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // This sets the tb field that SelectCategoryActivity declares. Its initDatas calls setTitle
    // and hiddenLeft on this bar.
    target.tb = finder.castView(finder.findRequiredView(source, R.id.tb, "field 'tb'"), R.id.tb, "field 'tb'");
    target.lvCategory = finder.castView(finder.findRequiredView(source, R.id.lv_category, "field 'lvCategory'"), R.id.lv_category, "field 'lvCategory'");
    View view;
    // The start button is kept in a field because the activity enables it when a category is
    // picked.
    view = finder.findRequiredView(source, R.id.bt_start_study, "field 'btStartStudy' and method 'bt_start_study'");
    target.btStartStudy = finder.castView(view, R.id.bt_start_study, "field 'btStartStudy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bt_start_study(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tb = null;
    target.lvCategory = null;
    target.btStartStudy = null;
  }
}
