/*
 * Toggles whether the question currently shown in ExamDetailActivity is collected. The exam comes
 * from the shared Consts.EXAM_DATA list at the activity's current position, and its stored
 * CollectionInfo decides the branch. A missing or inactive record leads to a new collected record
 * built from the exam's fields; an active one is flagged off and deleted. Either way, the
 * activity's collected flag, a toast, the menu label and a reopenCollection call follow.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.CollectionInfo;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.util.CollectionDao;
import com.draremex.android.draremex.util.ToastUtils;
import com.litesuits.http.data.Consts;

 class CollectionClickListener implements View.OnClickListener {

    CollectionClickListener(ExamDetailActivity examDetailActivity, PopupWindow popupWindow, TextView textView) {
        this.activity = examDetailActivity;
        this.window = popupWindow;
        this.textView = textView;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;
    final PopupWindow window;
    final TextView textView;

    @Override
    public void onClick(android.view.View view) {
        window.dismiss();
        // currentPosition must be a valid index into EXAM_DATA, or get throws before anything is
        // saved.
        Exam exam = Consts.EXAM_DATA.get(activity.currentPosition);
        CollectionInfo findCollectionById = CollectionDao.findCollectionById(activity.orm, exam.getId());
        // A null result and a record whose flag is false take the same path: a fresh record keyed
        // by the exam id is built and saved.
        if (findCollectionById == null || !findCollectionById.isCollection()) {
            findCollectionById = new CollectionInfo();
            findCollectionById.setId(exam.getId());
            findCollectionById.setCategoryId(exam.getCategoryId());
            findCollectionById.setSubjectId(exam.getSubjectId());
            findCollectionById.setPartId(exam.getOutlineId());
            findCollectionById.setSubjectTitle(exam.getSubjectTitle());
            findCollectionById.setPartTitle(exam.getPartTitle());
            findCollectionById.setUid(activity.spUtils.getUid());
            findCollectionById.setCollection(true);
            CollectionDao.saveCollection(activity.orm, findCollectionById);
            activity.collected = true;
            ToastUtils.showShortResToast(activity.getActivity(), R.string.collection1);
            // The label now offers the opposite action to the one just taken.
            textView.setText(com.draremex.app.android.DraremexAcademy.h4exam.R.string.cancel_collection);
            activity.reopenCollection();
            return;
        }
        findCollectionById.setCollection(false);
        CollectionDao.deleteCollection(activity.orm, findCollectionById);
        activity.collected = false;
        ToastUtils.showShortResToast(activity.getActivity(), R.string.cancel1);
        textView.setText(com.draremex.app.android.DraremexAcademy.h4exam.R.string.collection_this_exam);
        activity.reopenCollection();
    }
}
