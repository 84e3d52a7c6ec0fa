/*
 * Handles the exam-header response for an ExamFragment. Both listener entry points cast the
 * payload to ExamHeaderInfo and go through onExamHeaderLoaded, which runs the base success
 * handling. Only when the payload passes isSuccess does it hand the data to the fragment's
 * showHeader.
 */
package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.ExamHeaderInfo;
import com.litesuits.http.response.Response;

class ExamHeaderCallback extends SimpleHttpListener {
  final ExamFragment fragment;

  ExamHeaderCallback(ExamFragment fragment, LiteHttpFragment host) {
    super(host);
    this.fragment = fragment;

  }

  @Override public void handleSuccess(
    BaseInfo object,
    Response r
  ) {
    onExamHeaderLoaded((ExamHeaderInfo) object, r);
  }

  @Override public void onSuccess(
    Object data,
    Response r
  ) {
    onExamHeaderLoaded((ExamHeaderInfo) data, r);
  }

  public void onExamHeaderLoaded(
    ExamHeaderInfo info,
    Response<ExamHeaderInfo> r
  ) {
    super.handleSuccess(info, r);
    // On a failed status the header is left as it was.
    if (isSuccess(info)) {
      this.fragment.showHeader(info.getData());
    }
  }
}
