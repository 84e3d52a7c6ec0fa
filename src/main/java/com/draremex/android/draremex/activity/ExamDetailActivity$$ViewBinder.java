/*
 * Wires the exam detail screen's views into its activity. After the parent binding, it looks up
 * the question pager, the previous, analyze, sheet and next buttons, the bottom and footer
 * containers and an empty placeholder, and stores each in the target. The four navigation buttons
 * and the footer commit button get click listeners that carry this binder and the target. unbind
 * clears the stored fields after the parent unbind.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamDetailActivity$$ViewBinder<T extends ExamDetailActivity> extends BaseExamSkinActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.vp_exam, "field 'vpExam'");
        target.vpExam = finder.castView(view, R.id.vp_exam, "field 'vpExam'");
        // The description names both the field and the handler, so a missing view reports which of
        // the two could not be wired.
        view = finder.findRequiredView(source, R.id.tv_previous_exam, "field 'tvPreviousExam' and method 'tv_previous_exam'");
        target.tvPreviousExam = finder.castView(view, R.id.tv_previous_exam, "field 'tvPreviousExam'");
        view.setOnClickListener(
                new PreviousExamClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_analyze, "field 'tvAnalyze' and method 'tv_analyze'");
        target.tvAnalyze = finder.castView(view, R.id.tv_analyze, "field 'tvAnalyze'");
        view.setOnClickListener(
                new AnalyzeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_sheet, "field 'tvSheet' and method 'tv_sheet'");
        target.tvSheet = finder.castView(view, R.id.tv_sheet, "field 'tvSheet'");
        view.setOnClickListener(
                new SheetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_next_exam, "field 'tvNextExam' and method 'tv_next_exam'");
        target.tvNextExam = finder.castView(view, R.id.tv_next_exam, "field 'tvNextExam'");
        view.setOnClickListener(
                new NextExamClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_exam_bottom_box, "field 'llExamBottomBox'");
        target.llExamBottomBox = finder.castView(view, R.id.ll_exam_bottom_box, "field 'llExamBottomBox'");
        view = finder.findRequiredView(source, R.id.ll_bottom_cut_lin, "field 'll_bottom_cut_lin'");
        target.ll_bottom_cut_lin = finder.castView(view, R.id.ll_bottom_cut_lin, "field 'll_bottom_cut_lin'");
        view = finder.findRequiredView(source, R.id.ll_footer_analyze_box, "field 'll_footer_analyze_box'");
        target.ll_footer_analyze_box = finder.castView(view, R.id.ll_footer_analyze_box, "field 'll_footer_analyze_box'");
        view = finder.findRequiredView(source, R.id.ll_footer_commit_box, "field 'll_footer_commit_box'");
        target.ll_footer_commit_box = finder.castView(view, R.id.ll_footer_commit_box, "field 'll_footer_commit_box'");
        view = finder.findRequiredView(source, R.id.include_no_download_view, "field 'include_no_download_view'");
        // Stored as a plain View because the field is declared as View, so no cast is needed.
        target.include_no_download_view = view;
        // The commit button gets only a listener and no field, which is why unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.tv_footer_commit, "method 'tv_footer_commit'");
        view.setOnClickListener(
                new FooterCommitClickListener(this, target));
    }

    /**
     * Each field bound above is reset here; the commit button is skipped because bind never stored
     * it.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.vpExam = null;
        target.tvPreviousExam = null;
        target.tvAnalyze = null;
        target.tvSheet = null;
        target.tvNextExam = null;
        target.llExamBottomBox = null;
        target.ll_bottom_cut_lin = null;
        target.ll_footer_analyze_box = null;
        target.ll_footer_commit_box = null;
        target.include_no_download_view = null;
    }
}
