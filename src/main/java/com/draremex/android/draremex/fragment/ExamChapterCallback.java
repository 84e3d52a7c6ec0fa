/*
 * Handles the chapter-list response for an ExamFragment. Both listener entry points cast the
 * payload to ExamChapterInfo and go through onChapterLoaded. That method runs the base success
 * handling, stops the loading indicator and pull-to-refresh, and fills the chapter adapter with
 * the first group expanded. It then records the outcome in chapterLoaded, updates the no-download
 * view and may open the gesture guide.
 */
package com.draremex.android.draremex.fragment;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.litesuits.http.response.Response;

class ExamChapterCallback extends SimpleHttpListener {
  final ExamFragment fragment;

  ExamChapterCallback(ExamFragment fragment, LiteHttpFragment host) {
    super(host);
    this.fragment = fragment;

  }

  @Override public void handleSuccess(
    BaseInfo object,
    Response r
  ) {
    onChapterLoaded((ExamChapterInfo) object, r);
  }

  @Override public void onSuccess(
    Object data,
    Response r
  ) {
    onChapterLoaded((ExamChapterInfo) data, r);
  }

  public void onChapterLoaded(
    ExamChapterInfo info,
    Response<ExamChapterInfo> r
  ) {
    super.handleSuccess(info, r);
    this.fragment.hideLoading();
    this.fragment.refreshView.refreshFinish(0);
    // Chapters count as loaded only when the base check passes and the list is non-empty, so an
    // empty list takes the failure branch just like an error status.
    if (isSuccess(info) && info.getData() != null && info.getData().size() > 0) {
      LogUtils.logDebug("get chapter data success");
      this.fragment.chapterAdapter.setChapters(info.getData());
      this.fragment.lvExam.expandGroup(0);
      this.fragment.chapterLoaded = true;
    } else {
      this.fragment.chapterLoaded = false;
      LogUtils.logDebugWithArgs("get chapter data fail:{},{}", info.getS(), info.getM());
    }

    this.fragment.updateChapterNoDownloadView();
    if (this.fragment.appConfig.getUserInfo().isTMCustomer() && this.fragment.appConfig.isShowExamGuide()) {
      this.fragment.openGestureGuide();
    }
  }
}
