/*
 * HTTP listener that turns an ExamInfo response into stored exam questions for ExamDetailActivity.
 * Both success callbacks cast the payload and call handleExamInfo, which first runs the base
 * success handling and then walks each wrapped entry. A material entry expands into one Exam per
 * contained question, each tagged with the material's data; a plain entry yields its single
 * question. Every Exam gets an id and a creation time and is added through addExam. After that,
 * the outline's update date is saved, and the collected list is shown and then persisted.
 */
package com.draremex.android.draremex.activity;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.http.DialogHttpListener;

import com.draremex.android.draremex.domain.BaseInfo;
import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamInfo;
import com.draremex.android.draremex.domain.ExamWrapInfo;
import com.draremex.android.draremex.domain.Material;
import com.draremex.android.draremex.util.ExamUtils;
import com.litesuits.http.response.Response;

import java.util.List;

 class ExamInfoCallback extends DialogHttpListener {

    ExamInfoCallback(ExamDetailActivity examDetailActivity, BaseHttpActivity activity) {
        super(activity);
        this.activity = examDetailActivity;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;

    @Override
    public void handleSuccess(BaseInfo baseInfo, Response response) {
        ExamInfo examInfo = (ExamInfo) baseInfo;
        handleExamInfo(examInfo, response);
    }

    @Override
    public void onSuccess(Object obj, Response response) {
        ExamInfo examInfo = (ExamInfo) obj;
        handleExamInfo(examInfo, response);
    }

    public void handleExamInfo(ExamInfo examInfo, Response<ExamInfo> response) {
        // The base handling runs before the success check, so it runs for failed payloads as well.
        super.handleSuccess(examInfo, response);
        if (isSuccess(examInfo)) {
            List data = examInfo.getData();
            int examWrapInfoCount = data.size();
            for (int i = 0; i < examWrapInfoCount; i++) {
                ExamWrapInfo examWrapInfo = (ExamWrapInfo) data.get(i);
                Exam exam;
                // The flag is tested through ExamUtils.isYes, while expanded questions are marked
                // with the literal "Yes".
                if (ExamUtils.isYes(examWrapInfo.getIsMaterial())) {
                    Material material = examWrapInfo.getExamMaterialVo();
                    List<Exam> exams = material.getExamQuestionVos();
                    int examCount = exams.size();
                    for (int j = 0; j < examCount; j++) {
                        exam = (Exam) exams.get(j);
                        exam.setMateriaId(material.getMaterialId());
                        exam.setMaterialName(material.getTitle());
                        exam.setMaterialTypeNamee(material.getTypeName());
                        exam.setMaterialIsPastPaper(material.getIsPastPaper());
                        exam.setMaterialPastPaperNo(material.getPastPaperNo());
                        exam.setIsMaterial("Yes");
                        exam.setCreateAt(System.currentTimeMillis());
                        exam.genId();
                        activity.addExam(exam);
                    }
                } else {
                    // In the plain branch genId is called before setCreateAt, the reverse of the
                    // material branch order.
                    exam = examWrapInfo.getExamQuestionVo();
                    exam.genId();
                    exam.setCreateAt(System.currentTimeMillis());
                    activity.addExam(exam);
                }
            }
            // The update date is recorded only for a successful response, keyed by the outline id
            // converted to an int.
            activity.spUtils.saveUpdateDate(Integer.valueOf(activity.outlineId).intValue(), activity.updateDate);
            activity.showExams(activity.addedExams);
            activity.orm.save(activity.addedExams);
        }
    }
}
