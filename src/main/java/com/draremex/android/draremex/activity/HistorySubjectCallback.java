/*
 * Handles the subject response for HistoryExamActivity. Both success callbacks cast the payload to
 * SubjectInfo and go through handleSubjectInfo. After base handling, it picks the entry for the
 * activity's categoryId and shows its name as the toolbar title and category name. It then
 * publishes the whole data to Consts.SELECT_EXAM_DATA and passes the entry's subject id to
 * updateSubjectId.
 */
package com.draremex.android.draremex.activity;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.SubjectInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

import cn.dalmevia.android.common.http.DialogHttpListener;
import cn.dalmevia.android.common.activity.BaseHttpActivity;

class HistorySubjectCallback extends DialogHttpListener {
  final HistoryExamActivity                       activity;

  HistorySubjectCallback(HistoryExamActivity activity, BaseHttpActivity baseHttpActivity) {
    super(baseHttpActivity);
    this.activity = activity;
  }

  @Override
  public void handleSuccess(BaseInfo info, Response response) {
    handleSubjectInfo((SubjectInfo) info, response);
  }

  @Override
  public void onSuccess(Object data, Response response) {
    handleSubjectInfo((SubjectInfo) data, response);
  }

  public void handleSubjectInfo(SubjectInfo info, Response<SubjectInfo> response) {
    super.handleSuccess(info, response);
    if (isSuccess(info)) {
      // The entry is looked up by the activity's categoryId, and the name and id below both come
      // from this one entry.
      SubjectInfo.DataEntity data = info.getData().get(activity.categoryId);
      String subjectName = data.getSubjectName();
      activity.tb.setTitle(subjectName);
      activity.categoryName = subjectName;
      Consts.SELECT_EXAM_DATA = info.getData();
      activity.updateSubjectId(data.getSubjectId());
    }
  }
}
