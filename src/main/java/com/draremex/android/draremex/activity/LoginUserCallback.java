/*
 * Handles the server reply to a login request by routing both success callbacks into one method,
 * which shows a hint on failure or, on success, sets the push alias and passes the user info to
 * the login screen.
 */
package com.draremex.android.draremex.activity;

import cn.jpush.android.api.JPushInterface;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.UserInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.util.LogUtils;

class LoginUserCallback extends DialogHttpListener {
  final LoginActivity                             activity;

  LoginUserCallback(LoginActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    // Both success hooks cast their payload to UserInfo, so any other payload type fails with a
    // ClassCastException.
    handleUserLogin((UserInfo) info, response);
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleUserLogin((UserInfo) data, response);
  }

  public void handleUserLogin(UserInfo info, Response<UserInfo> response) {
    // The base class handles the reply before the failure check runs.
    super.handleSuccess(info, response);
    // A reply counts as failed when it is not a success or carries no data; the login_fail
    // resource id is passed along to getMessage.
    if (!isSuccess(info) || info.getData() == null) {
      String message = getMessage(info, R.string.login_fail);
      activity.showHintText(message);
      LogUtils.logDebugWithObject("login fail:{}", message);
      return;
    }
    // The push alias is set to the username the activity holds before the activity handles the
    // login.
    JPushInterface.setAlias(activity.getActivity(), activity.username, null);
    activity.handleLogin(info);
  }
}
