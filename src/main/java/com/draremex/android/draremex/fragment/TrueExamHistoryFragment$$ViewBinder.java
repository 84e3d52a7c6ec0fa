/*
 * Binds TrueExamHistoryFragment's list view and its no-download view, and sets the list's item
 * click listener. Of the two item-click methods named in the description, only onExamClick is
 * called, with the tapped row's position.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class TrueExamHistoryFragment$$ViewBinder<T extends TrueExamHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv', method 'examClick', and method 'onExamClick'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        target.onExamClick(position);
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
