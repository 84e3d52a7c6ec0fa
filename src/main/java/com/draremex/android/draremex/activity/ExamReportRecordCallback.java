/*
 * Handles the true exam record response for ExamRepotActivity. Both success callbacks cast to
 * TrueExamRecordInfo and go through handleTrueExamRecord, which runs base handling and closes the
 * progress dialog. On success it fills the header score and ranking and stores the score in the
 * static Consts.EXAM_MY_SCORE.
 */
package com.draremex.android.draremex.activity;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.TrueExamRecordInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class ExamReportRecordCallback extends DialogHttpListener {
  final ExamRepotActivity                         activity;

  ExamReportRecordCallback(ExamRepotActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    handleTrueExamRecord((TrueExamRecordInfo)info, response);
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleTrueExamRecord((TrueExamRecordInfo)data, response);
  }

  public void handleTrueExamRecord(TrueExamRecordInfo info, Response<TrueExamRecordInfo> response) {
    super.handleSuccess(info, response);
    activity.closeProgressDialog();
    // Both checks are needed because getData is dereferenced twice below; a failed or empty
    // response leaves the header untouched.
    if (isSuccess(info) && info.getData() != null) {
      double score = info.getData().getScore();
      // For a score of 85.0, String.valueOf yields "85.0", which is kept in scoreText and shown as
      // is.
      activity.scoreText = String.valueOf(score);
      activity.tvHeaderScore.setText(activity.scoreText);
      Consts.EXAM_MY_SCORE = score;
      activity.tvHeaderRanking.setText(activity.getString(R.string.ranking, info.getData().getRanking()));
    }
  }
}
