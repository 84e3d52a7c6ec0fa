/*
 * Connects the course-category layout to its activity. bind lets the base class bind first, then
 * looks up each required view by ID, stores it in the matching field and attaches listeners that
 * forward events to the activity's handlers. unbind calls the base class and then clears the
 * stored fields.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectCourseCategoryActivity$$ViewBinder<T extends SelectCourseCategoryActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // One lookup serves both the field and the item-click listener. The description string is used
    // in the error if the layout lacks this ID.
    view = finder.findRequiredView(source, R.id.lv1, "field 'lv1' and method 'lv1'");
    target.lv1 = finder.castView(view, R.id.lv1, "field 'lv1'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.lv1(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.lv2, "field 'lv2' and method 'lv2'");
    target.lv2 = finder.castView(view, R.id.lv2, "field 'lv2'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position is passed on, matching the one-argument handler.
          target.lv2(p2);
        }
      });
    target.llRoot = finder.castView(finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'"), R.id.ll_root, "field 'llRoot'");
    target.llLvBox = finder.castView(finder.findRequiredView(source, R.id.ll_lv_box, "field 'llLvBox'"), R.id.ll_lv_box, "field 'llLvBox'");
    // This view is looked up only to attach a click listener, so no field keeps it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_nouse, "method 'onLLNouseClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onLLNouseClick();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv1 = null;
    target.lv2 = null;
    target.llRoot = null;
    target.llLvBox = null;
  }
}
