/*
 * Connects the stage picker's layout to its activity. After the base class binds, bind stores the
 * list, the bottom root, five hint text views and the box icon in fields. It attaches listeners
 * that forward list item clicks, with only the position, to lvStageItemClick, and three view
 * clicks to the activity. unbind clears every stored field after the base class; views bound only
 * for clicks are not stored.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class SelectStageActivity$$ViewBinder<T extends SelectStageActivity> extends BaseTitleActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.lv_select_stage, "field 'lv' and method 'lvStageItemClick'");
    target.lv = finder.castView(view, R.id.lv_select_stage, "field 'lv'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.lvStageItemClick(p2);
        }
      });
    // The field named llRoot is bound to the ll_root_bottom ID.
    target.llRoot = finder.castView(finder.findRequiredView(source, R.id.ll_root_bottom, "field 'llRoot'"), R.id.ll_root_bottom, "field 'llRoot'");
    target.tv_box1_hint1 = finder.castView(finder.findRequiredView(source, R.id.tv_box1_hint1, "field 'tv_box1_hint1'"), R.id.tv_box1_hint1, "field 'tv_box1_hint1'");
    target.tv_box2_hint1 = finder.castView(finder.findRequiredView(source, R.id.tv_box2_hint1, "field 'tv_box2_hint1'"), R.id.tv_box2_hint1, "field 'tv_box2_hint1'");
    target.tv_box2_hint2 = finder.castView(finder.findRequiredView(source, R.id.tv_box2_hint2, "field 'tv_box2_hint2'"), R.id.tv_box2_hint2, "field 'tv_box2_hint2'");
    target.tv_box3_hint1 = finder.castView(finder.findRequiredView(source, R.id.tv_box3_hint1, "field 'tv_box3_hint1'"), R.id.tv_box3_hint1, "field 'tv_box3_hint1'");
    target.tv_box3_hint2 = finder.castView(finder.findRequiredView(source, R.id.tv_box3_hint2, "field 'tv_box3_hint2'"), R.id.tv_box3_hint2, "field 'tv_box3_hint2'");
    target.iv_box1 = finder.castView(finder.findRequiredView(source, R.id.iv_box1, "field 'iv_box1'"), R.id.iv_box1, "field 'iv_box1'");
    // Tapping the box1 container calls rl, which saves the selection and closes the list.
    view = finder.findRequiredView(source, R.id.rl_box1_container, "method 'rl'");
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rl();
        }
      });
    // ll_nouse and ll_nouse1 are separate views with their own listeners, but both call the same
    // ll_nouse method.
    view = finder.findRequiredView(source, R.id.ll_nouse, "method 'll_nouse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ll_nouse();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_nouse1, "method 'll_nouse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ll_nouse();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.lv = null;
    target.llRoot = null;
    target.tv_box1_hint1 = null;
    target.tv_box2_hint1 = null;
    target.tv_box2_hint2 = null;
    target.tv_box3_hint1 = null;
    target.tv_box3_hint2 = null;
    target.iv_box1 = null;
  }
}
