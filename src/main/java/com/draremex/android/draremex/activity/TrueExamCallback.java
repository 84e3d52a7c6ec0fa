/*
 * HTTP listener that loads a past-paper response into ExamDetailActivity. Both success callbacks
 * cast the payload to TrueExamWrapInfo and run handleTrueExamWrapInfo. On success, that method
 * saves the paper id, stores the paper score in Consts.PAPER_SCORE, and then walks each paper
 * category and each wrapped entry inside it. A material entry expands into one Exam per question
 * carrying the material's details, and a plain entry gives a single Exam. Each Exam is appended to
 * addedExams, and the whole list is persisted and then shown.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamWrapInfo;
import com.draremex.android.draremex.domain.Material;
import com.draremex.android.draremex.domain.TrueExamWrap;
import com.draremex.android.draremex.domain.TrueExamWrapInfo;
import com.draremex.android.draremex.util.ExamUtils;
import com.litesuits.http.data.Consts;
import com.litesuits.http.response.Response;

import java.util.List;

 class TrueExamCallback extends DialogHttpListener {

    TrueExamCallback(ExamDetailActivity examDetailActivity, BaseHttpActivity activity) {
        super(activity);
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        TrueExamWrapInfo trueExamWrapInfo = (TrueExamWrapInfo) baseInfo;
        handleTrueExamWrapInfo(trueExamWrapInfo, response);
    }

    @Override
    public void onSuccess(Object obj, Response response) {
        TrueExamWrapInfo trueExamWrapInfo = (TrueExamWrapInfo) obj;
        handleTrueExamWrapInfo(trueExamWrapInfo, response);
    }

    public void handleTrueExamWrapInfo(TrueExamWrapInfo trueExamWrapInfo, Response<TrueExamWrapInfo> response) {
        TrueExamWrap trueExamWrap;
        List exams;
        ExamWrapInfo examWrapInfo;
        Exam exam;
        Material material;
        List examQuestionVos;

        // Only isSuccess gates the work; the base class's handleSuccess is not called on this
        // path.
        if (isSuccess(trueExamWrapInfo)) {
            activity.spUtils.savePaperId(activity.paperId);
            // PAPER_SCORE is a shared static field, so it keeps this paper's score for later
            // readers until another response overwrites it.
            Consts.PAPER_SCORE = trueExamWrapInfo.getData().getScore();
            List paperCategoryVos = trueExamWrapInfo.getData().getPaperCategoryVos();
            // A null or empty category list skips both the save and the display and leaves
            // addedExams untouched.
            if (!(paperCategoryVos == null || paperCategoryVos.size() <= 0)) {
                int size = paperCategoryVos.size();
                for (int i = 0; i < size; i++) {
                    trueExamWrap = (TrueExamWrap) paperCategoryVos.get(i);
                    exams = trueExamWrap.getExamVos();
                    int length = exams.size();
                    for (int j = 0; j < length; j++) {
                        examWrapInfo = (ExamWrapInfo) exams.get(j);
                        if (ExamUtils.isYes(examWrapInfo.getIsMaterial())) {
                            material = examWrapInfo.getExamMaterialVo();
                            examQuestionVos = material.getExamQuestionVos();
                            int examQuestionCount = examQuestionVos.size();
                            exam = null;
                            for (int k = 0; k < examQuestionCount; k++) {
                                exam = (Exam) examQuestionVos.get(k);
                                exam.setMateriaId(material.getMaterialId());
                                exam.setMaterialName(material.getTitle());
                                exam.setMaterialTypeNamee(material.getTypeName());
                                exam.setMaterialIsPastPaper(material.getIsPastPaper());
                                exam.setMaterialPastPaperNo(material.getPastPaperNo());
                                exam.setIsMaterial("Yes");
                                exam.setCreateAt(System.currentTimeMillis());

                                // fillPaperExam receives the response and the current category
                                // before genId runs for this question.
                                activity.fillPaperExam(trueExamWrapInfo, trueExamWrap, exam);
                                exam.genId();
                                // Exams are added directly to addedExams here, not through addExam
                                // as in ExamInfoCallback.
                                activity.addedExams.add(exam);
                            }
                        } else {
                            exam = examWrapInfo.getExamQuestionVo();
                            exam.genId();
                            exam.setCreateAt(System.currentTimeMillis());
                            activity.addedExams.add(exam);
                        }
                        // This call uses whatever exam now holds: the plain question, or, for a
                        // material, the last question of its loop, which is therefore passed to
                        // fillPaperExam a second time.
                        activity.fillPaperExam(trueExamWrapInfo, trueExamWrap, exam);
                    }
                }
                // The list is saved here before it is displayed, which is the reverse of
                // ExamInfoCallback's order.
                activity.orm.save(activity.addedExams);
                activity.showExams(activity.addedExams);
            }
        }
    }
}
