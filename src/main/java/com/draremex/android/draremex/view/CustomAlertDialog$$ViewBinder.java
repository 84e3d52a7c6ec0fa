/*
 * Connects a CustomAlertDialog to its inflated layout. bind looks up each required view by id in
 * source and casts it onto the dialog's fields. It also attaches debounced click listeners to the
 * cancel and confirm views, and unbind clears the four fields. The text passed with each lookup
 * and cast names the field or method that needs that view.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CustomAlertDialog$$ViewBinder<T extends CustomAlertDialog> implements ButterKnife.ViewBinder<T> {
  public CustomAlertDialog$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvDialogMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dialog_message, "field 'tvDialogMessage'"), R.id.tv_dialog_message, "field 'tvDialogMessage'");
    // One lookup serves both the tvDialogCancel field and the click target, so the field and the
    // handler always refer to the same view.
    View view = (View) finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'tv_dialog_cancel'");
    target.tvDialogCancel = (TextView) finder.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'");
    view.setOnClickListener(new CustomAlertDialog$$ViewBinder$1(this, target));
    // The variable is reused for the confirm view, and the cancel listener is already attached
    // before it is reassigned.
    view = (View) finder.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tvDialogConfirm' and method 'tv_dialog_confirm'");
    target.tvDialogConfirm = (TextView) finder.castView(view, R.id.tv_dialog_confirm, "field 'tvDialogConfirm'");
    view.setOnClickListener(new CustomAlertDialog$$ViewBinder$2(this, target));
    target.llDialogBottomBox = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dialog_bottom_box, "field 'llDialogBottomBox'"), R.id.ll_dialog_bottom_box, "field 'llDialogBottomBox'");
  }

  @Override
  public void unbind(T target) {
    target.tvDialogMessage = null;
    target.tvDialogCancel = null;
    target.tvDialogConfirm = null;
    target.llDialogBottomBox = null;
  }
}
