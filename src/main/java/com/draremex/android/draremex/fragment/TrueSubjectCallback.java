/*
 * Handles the true-exam list response for an ExamFragment. Each entry point casts the payload to
 * TrueSubjectInfo and goes through onTrueSubjectLoaded, which runs the base success handling and
 * ends pull-to-refresh and the loading indicator. It fills trueExamAdapter and sets trueExamLoaded
 * only for a successful, non-empty list. Otherwise it clears the flag and logs the status and
 * message.
 */
package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.TrueSubjectInfo;
import com.litesuits.http.response.Response;

class TrueSubjectCallback extends SimpleHttpListener {
  final ExamFragment fragment;

  TrueSubjectCallback(ExamFragment fragment, LiteHttpFragment host) {
    super(host);
    this.fragment = fragment;

  }

  @Override public void handleSuccess(
    BaseInfo object,
    Response r
  ) {
    onTrueSubjectLoaded((TrueSubjectInfo) object, r);
  }

  @Override public void onSuccess(
    Object data,
    Response r
  ) {
    onTrueSubjectLoaded((TrueSubjectInfo) data, r);
  }

  public void onTrueSubjectLoaded(
    TrueSubjectInfo info,
    Response<TrueSubjectInfo> r
  ) {
    super.handleSuccess(info, r);
    this.fragment.refreshView.refreshFinish(0);
    this.fragment.hideLoading();
    // An empty list takes the failure branch just like an error status, so trueExamLoaded stays
    // false and the adapter keeps its previous data.
    if (isSuccess(info) && info.getData() != null && info.getData().size() > 0) {
      this.fragment.trueExamAdapter.setDatas(info.getData());
      this.fragment.trueExamLoaded = true;
      LogUtils.logDebug("get true exam data success");
    } else {
      this.fragment.trueExamLoaded = false;
      LogUtils.logDebugWithArgs("get true exam data fail:{},{}", info.getS(), info.getM());
    }
  }
}
