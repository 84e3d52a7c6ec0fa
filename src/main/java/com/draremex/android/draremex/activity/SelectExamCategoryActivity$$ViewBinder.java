/*
 * Connects the exam-category layout to its activity. After the base class binds, bind stores the
 * list and root views and routes list item clicks, with only the position, to onCategoryClick.
 * Root clicks go to closeMenu through a listener that drops rapid repeated clicks. unbind clears
 * both fields after the base class.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectExamCategoryActivity$$ViewBinder<T extends SelectExamCategoryActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv' and method 'onCategoryClick'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onCategoryClick(p2);
        }
      });
    // The same root view is kept as a field and also serves as the click target.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'closeMenu'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.closeMenu();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv = null;
    target.llRoot = null;
  }
}
