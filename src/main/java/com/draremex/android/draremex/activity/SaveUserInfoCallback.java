/*
 * Handles the server reply to saving the user profile. onSuccess casts the result to BaseInfo and
 * passes it to handleSuccess, which runs the default dialog listener handling first and then
 * either toasts success and closes the screen or toasts the failure message.
 */
package com.draremex.android.draremex.activity;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.util.ToastUtils;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class SaveUserInfoCallback extends DialogHttpListener {
  private final UserInfoActivity activity;

  SaveUserInfoCallback(UserInfoActivity activity,BaseHttpActivity context) {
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
    if(isSuccess(info)){
      ToastUtils.showShortResToast(activity.getActivity(), R.string.save_user_info_success);
      // The screen closes only on success, so after a failed save the form stays open with the
      // user's edits for another try.
      activity.finish();
    }else{
      ToastUtils.showShortToast(activity.getActivity(),
          getMessage(info, R.string.save_user_info_fail));
    }
  }
}
