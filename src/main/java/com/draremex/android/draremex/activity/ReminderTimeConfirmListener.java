/*
 * Saves the daily study reminder time from the time picker onto the activity, closes the dialog,
 * then applies the alarm, updates the study hint toggle and shows a toast naming the action.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

import com.draremex.android.draremex.util.AppContextHolder;

class ReminderTimeConfirmListener implements View.OnClickListener{
  private final SettingActivity activity;
  private final TimePicker picker;
  private final Dialog dialog;

  ReminderTimeConfirmListener(SettingActivity activity,TimePicker picker,Dialog dialog) {
    this.activity = activity;
    this.picker = picker;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // getCurrentHour returns 0 to 23 whatever the picker's display mode.
    activity.alarmHour = picker.getCurrentHour();
    activity.alarmMinute = picker.getCurrentMinute();
    dialog.dismiss();

    activity.applyAlarm();
    activity.toggleStudyHint();
    AppContextHolder.showToast("设置页_设置每日学习提醒");
  }
}
