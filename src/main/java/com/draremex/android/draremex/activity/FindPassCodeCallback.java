/*
 * Handles the find-password code reply once the dialog listener has done its own success handling.
 * A reply that isSuccess accepts goes to the activity's onCodeFetched. Any other reply is shown as
 * a hint, using the text getMessage returns for it along with R.string.phone_error.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.FindPassCodeInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;

class FindPassCodeCallback extends DialogHttpListener<FindPassCodeInfo> {
  private final BaseVerifyActivity activity;

  FindPassCodeCallback(BaseVerifyActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(FindPassCodeInfo info, Response<FindPassCodeInfo> response) {
    super.handleSuccess(info, response);
    if (isSuccess(info)) {
      activity.onCodeFetched(info);
    } else {
      activity.showHintText(getMessage(info, R.string.phone_error));
    }
  }
}
