/*
 * Handles the registration reply sent after a category is chosen. Both success entry points cast
 * the result to UserInfo and share handleRegisterResult. On success it opens HomeActivity and
 * stores the returned session and user. Otherwise it shows a long failure toast.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.activity.HomeActivity;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.UserInfo;
import com.draremex.android.draremex.util.ToastUtils;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class SelectCategoryCallback extends DialogHttpListener {
  final SelectCategoryActivity activity;

  SelectCategoryCallback(SelectCategoryActivity activity, BaseHttpActivity httpActivity) {
    super(httpActivity);
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    // Typed and untyped success callbacks share one path, so both apply the same cast to UserInfo.
    handleRegisterResult((UserInfo) info, response);
  }

  @Override
  public void onSuccess(Object result, Response response) {
    this.handleRegisterResult((UserInfo)result, response);
  }

  public void handleRegisterResult(UserInfo info, Response<UserInfo> response) {
    // The base success handling runs on every reply before isSuccess picks a branch.
    super.handleSuccess(info, response);

    if(this.isSuccess(info))
    {
      // The navigation call is made first; the session key, user and login flag are written
      // afterwards in the same callback.
      this.activity.toActivityAfterFinishThis(HomeActivity.class);
      activity.spUtils.saveSk(info.getData().getSk());
      activity.spUtils.saveUser(info.getData());
      activity.spUtils.setLogin(true);
    }
    else
    {
      // A failed registration leaves the category screen open and shows R.string.register_fail,
      // ignoring any server message.
      ToastUtils.showLongResToast(activity.getActivity(), R.string.register_fail);
    }
  }
}
