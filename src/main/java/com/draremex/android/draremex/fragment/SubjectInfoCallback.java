/*
 * Handles the subject-list response for an ExamFragment. On a successful, non-empty list it takes
 * the subject at the stored selected index and shows its name as the title and in currentSubject.
 * It also publishes the list in Consts.SELECT_EXAM_DATA, starts the delayed pull and requests that
 * subject's content. It hides the no-download and no-exam views, and shows the shade for users who
 * are not TMCustomers. Any other result falls back to onLoggedInNormal.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import cn.dalmevia.android.common.base.LiteHttpFragment;
import cn.dalmevia.android.common.http.SimpleHttpListener;
import cn.dalmevia.android.common.util.LogUtils;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.SubjectInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

class SubjectInfoCallback extends SimpleHttpListener {
  final ExamFragment fragment;

  SubjectInfoCallback(ExamFragment fragment, LiteHttpFragment host) {
    super(host);
    this.fragment = fragment;

  }

  @Override public void handleSuccess(
    BaseInfo object,
    Response r
  ) {
    onSubjectLoaded((SubjectInfo) object, r);
  }

  @Override public void onSuccess(
    Object data,
    Response r
  ) {
    onSubjectLoaded((SubjectInfo) data, r);
  }

  public void onSubjectLoaded(
    SubjectInfo info,
    Response<SubjectInfo> r
  ) {
    super.handleSuccess(info, r);
    if (isSuccess(info) && info.getData() != null && info.getData().size() > 0) {
      LogUtils.logDebug("get exam data success");
      // A selected index at or past the list end, such as 3 for a two-item list, resets the exam
      // index to 0.
      if (this.fragment.appConfig.getSelectedSubjectIndex() >= info.getData().size()) {
        this.fragment.appConfig.setExamIndex(0);
      }

      SubjectInfo.DataEntity entity = (SubjectInfo.DataEntity) info.getData().get(this.fragment.appConfig.getSelectedSubjectIndex());
      this.fragment.tb.setTitle(entity.getSubjectName());
      this.fragment.currentSubject = entity.getSubjectName();
      this.fragment.currentSubject = this.fragment.currentSubject;
      // Consts.SELECT_EXAM_DATA is a static field, so this list stays shared across the process
      // until it is overwritten.
      Consts.SELECT_EXAM_DATA = info.getData();
      this.fragment.startPullDelay();
      this.fragment.loadSubject(entity.getSubjectId());
      this.fragment.no_download_view.setVisibility(View.GONE);
      this.fragment.include_no_exam_view_root.setVisibility(View.GONE);
      if (!this.fragment.appConfig.getUserInfo().isTMCustomer()) {
        this.fragment.showShade();
      }
    } else {
      this.fragment.onLoggedInNormal();
      LogUtils.logDebugWithArgs("get exam data fail:{},{}", info.getS(), info.getM());
    }
  }
}
