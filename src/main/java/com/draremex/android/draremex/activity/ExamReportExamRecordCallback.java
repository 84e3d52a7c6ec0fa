/*
 * Handles the exam record response for ExamRepotActivity. Both success entry points cast the
 * payload to ExamRecordInfo and funnel into handleExamRecord, which runs the base success handling
 * and then closes the progress dialog.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.ExamRecordInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class ExamReportExamRecordCallback extends DialogHttpListener {
  final ExamRepotActivity                         activity;

  ExamReportExamRecordCallback(ExamRepotActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    handleExamRecord((ExamRecordInfo)info, response);
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleExamRecord((ExamRecordInfo)data, response);
  }

  public void handleExamRecord(ExamRecordInfo info, Response<ExamRecordInfo> response) {
    // Base handling runs before the progress dialog closes, and the dialog closes whether or not
    // isSuccess reports success.
    super.handleSuccess(info, response);
    activity.closeProgressDialog();
    if (isSuccess(info)) {
    }
  }
}
