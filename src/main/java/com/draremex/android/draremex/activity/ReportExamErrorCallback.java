/*
 * Handles the server reply to an exam error report. Success responses pass through the base
 * listener's handling and then toast either the server's message or a confirmation. On a confirmed
 * success the report screen is closed, while transport failures only show a toast.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.util.ToastUtils;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class ReportExamErrorCallback extends DialogHttpListener {
  final ReportExamErrorActivity activity;

  ReportExamErrorCallback(ReportExamErrorActivity activity, BaseHttpActivity httpActivity) {
    super(httpActivity);
    this.activity = activity;
    Class<Hack> hackClass = Hack.class;
  }

  /**
   * The untyped result is cast to BaseInfo, so a reply parsed into any other type fails here with
   * a ClassCastException.
   */
  @Override
  public void onSuccess(Object result, Response response) {
    this.handleSuccess((BaseInfo)result, response);
  }

  @Override
  public void handleSuccess(BaseInfo baseInfo, Response response) {
    // The base handling runs first on every reply, before the success check decides between the
    // two toasts.
    super.handleSuccess(baseInfo, response);
    if (!isSuccess(baseInfo)) {
      // On a rejected report the screen stays open so the user can retry; the text comes from
      // getMessage with R.string.tjsb.
      ToastUtils.showShortToast(this.activity.getActivity(), getMessage(baseInfo, R.string.tjsb));
      return;
    }
    ToastUtils.showShortResToast(this.activity.getActivity(), R.string.ytj);
    // The activity finishes only after the ytj toast has been queued, so the toast still shows
    // once the screen closes.
    this.activity.finish();
  }

  @Override
  public void onFailure(HttpException httpException, Response response) {
    // Network or parse failures skip the success check entirely and always show the tjsb resource.
    super.onFailure(httpException, response);
    ToastUtils.showShortResToast(this.activity.getActivity(), R.string.tjsb);
  }
}
