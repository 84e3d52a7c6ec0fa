/*
 * Handles the subject list response for the exam cache screen. After the base listener's success
 * handling, a successful response is used as follows. The entry at activity.categoryId is looked
 * up, and its name is shown as the toolbar title and stored in title. The whole list is published
 * to Consts.SELECT_EXAM_DATA. Records for that entry's subject id are then loaded.
 */
package com.draremex.android.draremex.activity;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.SubjectInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

class ExamCacheCallback extends DialogHttpListener {
    final ExamCacheActivity activity;

    ExamCacheCallback(ExamCacheActivity activity, BaseHttpActivity httpActivity) {
        super(httpActivity);
        this.activity = activity;
    }

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        handleSubjectInfo((SubjectInfo) baseInfo, response);
    }

    @Override
    public void onSuccess(Object t, Response response) {

        handleSubjectInfo((SubjectInfo) t, response);
    }

    public void handleSubjectInfo(SubjectInfo subjectInfo, Response<SubjectInfo> response) {
        super.handleSuccess(subjectInfo, response);
        if (isSuccess(subjectInfo)) {
            // The lookup key is categoryId, while loadRecords below receives the subject id read
            // from the entry found here.
            SubjectInfo.DataEntity data = subjectInfo.getData().get(activity.categoryId);
            String subjectName = data.getSubjectName();
            activity.tb.setTitle(subjectName);
            activity.title = subjectName;
            // SELECT_EXAM_DATA is static, so this overwrites the list for every screen that reads
            // it.
            Consts.SELECT_EXAM_DATA = subjectInfo.getData();
            // Called after the title and shared list are set, so loadRecords sees the updated
            // state.
            activity.loadRecords(data.getSubjectId());
        }
    }
}
