/*
 * Finishes a password reset. Both success entry points funnel into handleResetResult, which stores
 * the returned session and user, and closes the find-password screen plus any open login screen.
 * It then picks the next step from the shared Consts.CHANGE_PASSWORD_FOR_SETTING flag and the
 * account's mobile number.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.UserInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class ResetPasswordCallback extends DialogHttpListener {
  final ResetPasswordActivity activity;

  ResetPasswordCallback(ResetPasswordActivity activity, BaseHttpActivity httpActivity) {
    super(httpActivity);
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    // Both overrides cast to UserInfo and share one path, so typed and untyped success callbacks
    // behave the same.
    handleResetResult((UserInfo) info, response);
  }

  @Override
  public void onSuccess(Object result, Response response) {
    this.handleResetResult((UserInfo)result, response);
  }

  public void handleResetResult(UserInfo info, Response<UserInfo> response) {
    // The base success handling runs before the result is inspected, on both the success and the
    // failure branch.
    super.handleSuccess(info, response);

    // Data must be non-null as well as successful, because every later step reads fields from it;
    // otherwise the branch below shows a hint.
    if(this.isSuccess(info) && info.getData() != null)
    {
      // Session key, user and login flag are saved before any screen is finished, so the next
      // screen already sees a logged-in state.
      activity.spUtils.saveSk(info.getData().getSk());
      activity.spUtils.saveUser(info.getData());
      activity.spUtils.setLogin(true);
      ResetPasswordActivity.findPasswordActivity.finish();
      // The login screen is only closed when a reference to it was kept.
      if(ResetPasswordActivity.loginActivity != null)
        ResetPasswordActivity.loginActivity.finish();

      if(Consts.CHANGE_PASSWORD_FOR_SETTING)
      {
        // Stores the current username with the newly typed password and resets the shared flag, so
        // the next reset takes the normal route.
        activity.spUtils.saveAccount(activity.spUtils.getUsername(), activity.password);
        Consts.CHANGE_PASSWORD_FOR_SETTING = false;
        activity.finish();
      }
      else if(info.getData().getMobile() != null && info.getData().getMobile().startsWith("1111"))
      {
        activity.toActivityAfterFinishThis(VerifyPhoneActivity.class);
      }
      else
      {
        activity.toActivityAfterFinishThis(HomeActivity.class);
      }
    }
    else
    {
      // Failures keep the screen open and show the message from getMessage with
      // R.string.login_fail.
      activity.showHintText(getMessage(info, R.string.login_fail));
    }
  }
}
