/*
 * Wires ExamHistoryFragment's exam list and its empty-state view to the layout, and turns a tap on
 * a list row into an onExamClick call. unbind clears both fields so the fragment stops holding the
 * views.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamHistoryFragment$$ViewBinder<T extends ExamHistoryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain both ids.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv' and method 'onExamClick'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the tapped position is passed on; the clicked view and the row id are dropped.
          target.onExamClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.include_no_download_view, "field 'include_no_download_view'");
    target.include_no_download_view = view;
  }

  @Override public void unbind(T target) {
    target.lv = null;
    target.include_no_download_view = null;
  }
}
