/*
 * Connects a DoExamFragment to the views of its layout and later releases them. bind looks up each
 * view by resource id in source through the Finder, casts it to the type of the matching field and
 * stores it on the target. It also attaches the one click handler, on the report-error view.
 * unbind sets the same fields back to null. The fragment can use these fields only after bind has
 * run, and they stay null after unbind until bind runs again.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.RenriRel.TiikuDataView;
import com.draremex.android.draremex.view.OptionView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * The bound on T lets one binder serve DoExamFragment and any subclass of it, since every
 * assignment only needs the fields declared on DoExamFragment.
 */
public class DoExamFragment$$ViewBinder<T extends DoExamFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife creates the binder through this no-argument constructor, so it must take no
   * parameters.
   */
  public DoExamFragment$$ViewBinder() {
    // Reference to the hotfix Hack class, kept so this class is not pre-verified
    Class<Hack> c = Hack.class;
  }

  /**
   * The lookups are independent of each other. Each findRequiredView fails at once if its id is
   * absent from source, so a layout missing any one of these ids stops the whole bind rather than
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only matters past its own line for the report-error
    // view, which also gets a listener.
    View view;
    // The quoted description is used only in the error raised when the id is missing or the view
    // has the wrong type, so it should match the field name.
    view = finder.findRequiredView(source, R.id.rl_title_header_bg, "field 'rl_title_header_bg'");
    target.rl_title_header_bg = finder.castView(view, R.id.rl_title_header_bg, "field 'rl_title_header_bg'");
    view = finder.findRequiredView(source, R.id.tv_exam_type, "field 'tvExamType'");
    target.tvExamType = finder.castView(view, R.id.tv_exam_type, "field 'tvExamType'");
    view = finder.findRequiredView(source, R.id.tv_exam_count, "field 'tvExamCount'");
    target.tvExamCount = finder.castView(view, R.id.tv_exam_count, "field 'tvExamCount'");
    view = finder.findRequiredView(source, R.id.ll_exam_header_box, "field 'll_exam_header_box'");
    target.ll_exam_header_box = finder.castView(view, R.id.ll_exam_header_box, "field 'll_exam_header_box'");
    view = finder.findRequiredView(source, R.id.ll_exam_bottom_box, "field 'll_exam_bottom_box'");
    target.ll_exam_bottom_box = finder.castView(view, R.id.ll_exam_bottom_box, "field 'll_exam_bottom_box'");
    view = finder.findRequiredView(source, R.id.ll_answer_exam_hint, "field 'll_answer_exam_hint'");
    target.ll_answer_exam_hint = finder.castView(view, R.id.ll_answer_exam_hint, "field 'll_answer_exam_hint'");
    view = finder.findRequiredView(source, R.id.ll_me_answer_box, "field 'll_me_answer_box'");
    target.ll_me_answer_box = finder.castView(view, R.id.ll_me_answer_box, "field 'll_me_answer_box'");
    // This description names both the field and the method because this view supplies the field
    // and also triggers the handler.
    view = finder.findRequiredView(source, R.id.tv_report_error, "field 'tv_report_error' and method 'tv_report_error'");
    target.tv_report_error = finder.castView(view, R.id.tv_report_error, "field 'tv_report_error'");
    // The listener goes on the view just found, before view is reused for the next lookup. Moving
    // this call after a later lookup would attach it to the wrong view.
    view.setOnClickListener(
      new View.OnClickListener() {
        // The anonymous listener reads the captured final target, which is why bind's parameters
        // are declared final.
        @Override public void onClick(View clicked) {
          // The view that was clicked is passed straight through to the fragment's handler.
          target.tv_report_error(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_know_box, "field 'll_know_box'");
    target.ll_know_box = finder.castView(view, R.id.ll_know_box, "field 'll_know_box'");
    view = finder.findRequiredView(source, R.id.tv_exam_title, "field 'tvExamTitle'");
    target.tvExamTitle = finder.castView(view, R.id.tv_exam_title, "field 'tvExamTitle'");
    view = finder.findRequiredView(source, R.id.tv_exam_answer_content, "field 'tv_exam_answer_content'");
    target.tv_exam_answer_content = finder.castView(view, R.id.tv_exam_answer_content, "field 'tv_exam_answer_content'");
    view = finder.findRequiredView(source, R.id.tv_exam_hint, "field 'tvExamHint'");
    target.tvExamHint = finder.castView(view, R.id.tv_exam_hint, "field 'tvExamHint'");
    view = finder.findRequiredView(source, R.id.tv_zg_hint1, "field 'tv_zg_hint1'");
    target.tv_zg_hint1 = finder.castView(view, R.id.tv_zg_hint1, "field 'tv_zg_hint1'");
    view = finder.findRequiredView(source, R.id.tv_cut_line, "field 'tv_cut_line'");
    target.tv_cut_line = finder.castView(view, R.id.tv_cut_line, "field 'tv_cut_line'");
    view = finder.findRequiredView(source, R.id.tv_zg_hint2, "field 'tv_zg_hint2'");
    target.tv_zg_hint2 = finder.castView(view, R.id.tv_zg_hint2, "field 'tv_zg_hint2'");
    view = finder.findRequiredView(source, R.id.tv_exam_right, "field 'tvExamRight'");
    target.tvExamRight = finder.castView(view, R.id.tv_exam_right, "field 'tvExamRight'");
    view = finder.findRequiredView(source, R.id.tv_exam_you_answer_hint, "field 'tvExamYouAnswerHint'");
    target.tvExamYouAnswerHint = finder.castView(view, R.id.tv_exam_you_answer_hint, "field 'tvExamYouAnswerHint'");
    view = finder.findRequiredView(source, R.id.tv_exam_you_answer_error, "field 'tvExamYouAnswerError'");
    target.tvExamYouAnswerError = finder.castView(view, R.id.tv_exam_you_answer_error, "field 'tvExamYouAnswerError'");
    view = finder.findRequiredView(source, R.id.tv_exam_you_answer_right, "field 'tvExamYouAnswerRight'");
    target.tvExamYouAnswerRight = finder.castView(view, R.id.tv_exam_you_answer_right, "field 'tvExamYouAnswerRight'");
    view = finder.findRequiredView(source, R.id.tv_exam_do_info, "field 'tvExamDoInfo'");
    target.tvExamDoInfo = finder.castView(view, R.id.tv_exam_do_info, "field 'tvExamDoInfo'");
    view = finder.findRequiredView(source, R.id.tv_exam_analyze_hint, "field 'tvExamAnalyzeHint'");
    target.tvExamAnalyzeHint = finder.castView(view, R.id.tv_exam_analyze_hint, "field 'tvExamAnalyzeHint'");
    view = finder.findRequiredView(source, R.id.tv_exam_analyze, "field 'tvExamAnalyze'");
    target.tvExamAnalyze = finder.castView(view, R.id.tv_exam_analyze, "field 'tvExamAnalyze'");
    // castView takes its result type from the field it is assigned to. For example, this field
    // must be compatible with the view class declared in the layout, or the cast fails with the
    // description string.
    view = finder.findRequiredView(source, R.id.ov_option, "field 'ov_option'");
    target.ov_option = finder.castView(view, R.id.ov_option, "field 'ov_option'");
    view = finder.findRequiredView(source, R.id.tv_exam_tag_hint, "field 'tvExamTagHint'");
    target.tvExamTagHint = finder.castView(view, R.id.tv_exam_tag_hint, "field 'tvExamTagHint'");
    view = finder.findRequiredView(source, R.id.ll_test_root_box, "field 'll_test_root_box'");
    target.ll_test_root_box = finder.castView(view, R.id.ll_test_root_box, "field 'll_test_root_box'");
    view = finder.findRequiredView(source, R.id.ll_analyze_box, "field 'll_analyze_box'");
    target.ll_analyze_box = finder.castView(view, R.id.ll_analyze_box, "field 'll_analyze_box'");
  }

  /**
   * Each of the 26 fields bind assigns is set to null here, in the same order, so a new binding
   * added above needs a matching line here. The click listener stays set on the view itself.
   */
  @Override public void unbind(T target) {
    target.rl_title_header_bg = null;
    target.tvExamType = null;
    target.tvExamCount = null;
    target.ll_exam_header_box = null;
    target.ll_exam_bottom_box = null;
    target.ll_answer_exam_hint = null;
    target.ll_me_answer_box = null;
    target.tv_report_error = null;
    target.ll_know_box = null;
    target.tvExamTitle = null;
    target.tv_exam_answer_content = null;
    target.tvExamHint = null;
    target.tv_zg_hint1 = null;
    target.tv_cut_line = null;
    target.tv_zg_hint2 = null;
    target.tvExamRight = null;
    target.tvExamYouAnswerHint = null;
    target.tvExamYouAnswerError = null;
    target.tvExamYouAnswerRight = null;
    target.tvExamDoInfo = null;
    target.tvExamAnalyzeHint = null;
    target.tvExamAnalyze = null;
    target.ov_option = null;
    target.tvExamTagHint = null;
    target.ll_test_root_box = null;
    target.ll_analyze_box = null;
  }
}
