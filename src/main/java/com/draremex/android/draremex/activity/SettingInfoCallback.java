/*
 * Reply handler for a settings request: onSuccess casts the result to BaseInfo and hands it to
 * handleSuccess, which only runs the DialogHttpListener default handling and adds no behaviour of
 * its own for this screen.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class SettingInfoCallback extends DialogHttpListener {
  private final SettingActivity activity;

  SettingInfoCallback(SettingActivity activity,BaseHttpActivity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object t, Response response) {
    handleSuccess((BaseInfo) t, response);
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {

    super.handleSuccess(info,response);
  }
}
