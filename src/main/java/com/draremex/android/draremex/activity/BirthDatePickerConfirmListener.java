/*
 * Handles the confirm button of the birth date picker dialog: it copies year, month and day onto
 * the activity and accepts the date only if it is strictly before today.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.draremex.android.draremex.util.ToastUtils;

import java.util.Calendar;

class BirthDatePickerConfirmListener implements View.OnClickListener {
  private final UserInfoActivity activity;
  private final DatePicker picker;
  private final Dialog dialog;

  BirthDatePickerConfirmListener(UserInfoActivity activity,DatePicker picker,Dialog dialog) {
    this.activity = activity;
    this.picker = picker;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The fields are written before validation, so a rejected date still remains in the activity's
    // year, month and day.
    activity.year = picker.getYear();
    // DatePicker months are zero-based like Calendar.MONTH, so the two compare directly.
    activity.month = picker.getMonth();
    activity.day = picker.getDayOfMonth();
    Calendar cal = Calendar.getInstance();
    int thisYear = cal.get(Calendar.YEAR);
    int thisMonth = cal.get(Calendar.MONTH);
    int thisDay = cal.get(Calendar.DAY_OF_MONTH);
    // Checks year, then month, then day; today's date fails all three tests and gets the toast.
    if(activity.year < thisYear || (activity.year == thisYear && activity.month < thisMonth) ||
        (activity.year == thisYear && activity.month == thisMonth && activity.day < thisDay)) {
      dialog.dismiss();
      activity.showBirthDate();
    }else{
      ToastUtils.showShortToast(activity, "您的选择不正确，出生日期不能大于当前日期");
    }
  }
}
