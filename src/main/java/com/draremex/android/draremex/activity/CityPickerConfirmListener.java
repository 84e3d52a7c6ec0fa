/*
 * Applies the city chosen in the region picker dialog: it closes the dialog, logs the city code
 * and name, stores the code as the activity's numeric regionId and shows the province and city
 * names.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;

import com.draremex.android.draremex.view.CityPicker;

import cn.dalmevia.android.common.util.LogUtils;

class CityPickerConfirmListener implements View.OnClickListener{
  private final UserInfoActivity activity;
  private final Dialog dialog;
  private final CityPicker picker;

  CityPickerConfirmListener(UserInfoActivity activity,Dialog dialog,CityPicker picker) {
    this.activity = activity;
    this.dialog = dialog;
    this.picker = picker;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    LogUtils.logDebugWithArgs("change city:{},{}", picker.getCity_code_string(),
      picker.getCity_string());
    // Long.parseLong throws NumberFormatException if the code string is empty or not numeric.
    activity.regionId = Long.parseLong(picker.getCity_code_string());
    activity.showCity(picker.getProvineName(),picker.getCityName());
  }
}
