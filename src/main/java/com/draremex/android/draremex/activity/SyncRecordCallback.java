/*
 * Handles the sync record response for ExamRepotActivity. onSuccess casts the payload to BaseInfo
 * and passes it to handleSuccess, which runs base handling and then logs whether isSuccess
 * reported success or failure.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.util.LogUtils;

class SyncRecordCallback extends DialogHttpListener {
  final ExamRepotActivity                         activity;

  SyncRecordCallback(ExamRepotActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleSuccess((BaseInfo)data, response);
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    super.handleSuccess(info, response);
    // The outcome is only logged, and the activity's UI is not touched here.
    if (isSuccess(info)) {
      LogUtils.logDebug("sync record success");
    } else {
      LogUtils.logDebug("sync record fail");
    }
  }
}
