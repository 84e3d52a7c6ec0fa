/*
 * An AlertDialog whose body is the dialog_confirm layout, holding a message, a cancel view and a
 * confirm view. Every constructor runs init, which inflates that layout, binds the annotated
 * fields and click methods to it, and sets it as the dialog's view. Either button dismisses the
 * dialog first and then notifies an optional CustomDialogListener.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CustomAlertDialog extends AlertDialog {

  @Bind(R.id.tv_dialog_message)
  TextView tvDialogMessage;
  @Bind(R.id.tv_dialog_cancel)
  TextView tvDialogCancel;
  @Bind(R.id.tv_dialog_confirm)
  TextView tvDialogConfirm;
  @Bind(R.id.ll_dialog_bottom_box)
  LinearLayout llDialogBottomBox;

  private CustomDialogListener customDialogListener;
  private Builder builder;

  /**
   * Returns this so the call can be chained, e.g. new
   * CustomAlertDialog(ctx).setCustomDialogListener(l).show().
   */
  public CustomAlertDialog setCustomDialogListener(CustomDialogListener customDialogListener) {
    this.customDialogListener = customDialogListener;
    return this;
  }

  public interface CustomDialogListener {
    void onCancel(View view);
    void onConfirm(View view);
  }

  public CustomAlertDialog(Context context) {
    super(context);
    init();
  }

  private void init(){
    View dialogView = View.inflate(getContext(), R.layout.dialog_confirm, null);
    // Binds against dialogView rather than the dialog itself. The view is not yet part of the
    // window, so the lookups must search the inflated tree directly. This fills the fields and
    // hooks the two click methods.
    ButterKnife.bind(this,dialogView);
    builder = new Builder(getContext()).setView(dialogView);
    setView(dialogView);

  }

  protected CustomAlertDialog(Context context, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    init();
  }

  protected CustomAlertDialog(Context context, int themeResId) {
    super(context, themeResId);
    init();
  }

  @OnClick(R.id.tv_dialog_cancel)
  public void tv_dialog_cancel(View v){
    // Dismisses before notifying, so the listener runs with the dialog already closing. With no
    // listener set, a click only closes it.
    dismiss();
    if(customDialogListener !=null){
      customDialogListener.onCancel(v);
    }
  }

  @OnClick(R.id.tv_dialog_confirm)
  public void tv_dialog_confirm(View v){
    // Same order as cancel: dismiss first, then an optional onConfirm with the clicked view.
    dismiss();
    if(customDialogListener !=null){
      customDialogListener.onConfirm(v);
    }
  }
}
