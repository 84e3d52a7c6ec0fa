/*
 * Receives the server reply to a phone number change. Both success entry points cast the result to
 * ChangePhoneInfo and route it to onChangePhoneResult. That method runs the DialogHttpListener
 * default success handling, then opens HomeActivity after finishing the verify screen, or shows
 * the failure message as hint text.
 */
package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.HomeActivity;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.ChangePhoneInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class ChangePhoneCallback extends DialogHttpListener {
  private final VerifyPhoneActivity activity;

  ChangePhoneCallback(VerifyPhoneActivity activity,BaseHttpActivity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    onChangePhoneResult( (ChangePhoneInfo)info, (Response)response);
  }

  @Override
  public void onSuccess(Object t, Response response) {
    onChangePhoneResult((ChangePhoneInfo) t, (Response<ChangePhoneInfo>) response);
  }

  public void onChangePhoneResult(ChangePhoneInfo info, Response<ChangePhoneInfo> response) {
    // Calls super directly because this class's own handleSuccess routes back here and would
    // recurse endlessly.
    super.handleSuccess(info, response);
    if(isSuccess(info)){
      activity.toActivityAfterFinishThis(HomeActivity.class);
    }else{
      // change_phone_fail is the string resource handed to getMessage along with the reply.
      activity.showHintText(getMessage(info, R.string.change_phone_fail));
    }
  }
}
