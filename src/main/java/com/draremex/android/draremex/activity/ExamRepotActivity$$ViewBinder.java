/*
 * Connects the exam report screen's views to the activity's fields and click handlers, and
 * releases them again. bind first lets the parent binder handle the title bar views. It then looks
 * up each required view by resource id, casts it into the matching activity field, and for
 * clickable views attaches a listener that forwards the click to the activity method of the same
 * name. unbind runs the parent's unbind, then nulls the same fields, so the activity no longer
 * holds the inflated views. Because a required view is looked up, the layout set by the activity
 * must contain every id listed here.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * Generic over T, so the binder accepts the activity or any subclass of it; the title bar fields
 * come from the parent binder it extends.
 */
public class ExamRepotActivity$$ViewBinder<T extends ExamRepotActivity> extends BaseTitleActivity$$ViewBinder<T> {
    /**
     * Does no binding work; it only loads a reference to Hack, the same as the activity's own
     * constructor.
     */
    public ExamRepotActivity$$ViewBinder() {
        // 引用 Nuwa 的 Hack 类
        Class<Hack> hackClass = Hack.class;
    }

@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so the title bar views are bound before this screen's own views.
    super.bind(finder, target, source);
    View view;
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it; findRequiredView throws in that case rather than returning null.
    view = finder.findRequiredView(source, R.id.tv_header_calculate_score, "field 'tvHeaderCalculateScore' and method 'tv_header_calculate_score'");
    target.tvHeaderCalculateScore = finder.castView(view, R.id.tv_header_calculate_score, "field 'tvHeaderCalculateScore'");
    // The listener captures target, so clicks keep calling into the activity for as long as the
    // view lives; unbind clears fields but does not remove listeners.
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_header_calculate_score(v);
        }
    });
    view = finder.findRequiredView(source, R.id.tv_header_answer_exam_count, "field 'tvHeaderAnswerExamCount' and method 'tv_header_answer_exam_count'");
    target.tvHeaderAnswerExamCount = finder.castView(view, R.id.tv_header_answer_exam_count, "field 'tvHeaderAnswerExamCount'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_header_answer_exam_count(v);
        }
    });
    view = finder.findRequiredView(source, R.id.tv_header_right_rate, "field 'tvHeaderRightRate' and method 'tv_header_right_rate'");
    target.tvHeaderRightRate = finder.castView(view, R.id.tv_header_right_rate, "field 'tvHeaderRightRate'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_header_right_rate(v);
        }
    });
    // A view with no click handler is looked up and cast in one expression, and no listener is
    // attached.
    target.tv_header_answer_score_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_header_answer_score_info, "field 'tv_header_answer_score_info'"), R.id.tv_header_answer_score_info, "field 'tv_header_answer_score_info'");
    target.tv_exam_info = finder.castView((View) finder.findRequiredView(source, R.id.tv_exam_info, "field 'tv_exam_info'"), R.id.tv_exam_info, "field 'tv_exam_info'");
    view = finder.findRequiredView(source, R.id.tv_header_ranking, "field 'tvHeaderRanking' and method 'tv_header_ranking'");
    target.tvHeaderRanking = finder.castView(view, R.id.tv_header_ranking, "field 'tvHeaderRanking'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_header_ranking(v);
        }
    });
    target.tvHeaderScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_header_score, "field 'tvHeaderScore'"), R.id.tv_header_score, "field 'tvHeaderScore'");
    target.llExamSheetTagBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_exam_sheet_tag_box, "field 'llExamSheetTagBox'"), R.id.ll_exam_sheet_tag_box, "field 'llExamSheetTagBox'");
    target.llBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_box, "field 'llBox'"), R.id.ll_box, "field 'llBox'");
    view = finder.findRequiredView(source, R.id.tv_error_exam_analyze, "field 'tvErrorExamAnalyze' and method 'tv_error_exam_analyze'");
    target.tvErrorExamAnalyze = finder.castView(view, R.id.tv_error_exam_analyze, "field 'tvErrorExamAnalyze'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_error_exam_analyze(v);
        }
    });
    view = finder.findRequiredView(source, R.id.tv_all_analyze, "field 'tvAllAnalyze' and method 'tv_all_analyze'");
    target.tvAllAnalyze = finder.castView(view, R.id.tv_all_analyze, "field 'tvAllAnalyze'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_all_analyze(v);
        }
    });
    target.ll_exam_answer_box = finder.castView((View) finder.findRequiredView(source, R.id.ll_exam_answer_box, "field 'll_exam_answer_box'"), R.id.ll_exam_answer_box, "field 'll_exam_answer_box'");
    view = finder.findRequiredView(source, R.id.tv_re_do, "field 'tvReDo' and method 'tv_re_do'");
    target.tvReDo = finder.castView(view, R.id.tv_re_do, "field 'tvReDo'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.tv_re_do(v);
        }
    });
    target.llExamBottomBox = finder.castView((View) finder.findRequiredView(source, R.id.ll_exam_bottom_box, "field 'llExamBottomBox'"), R.id.ll_exam_bottom_box, "field 'llExamBottomBox'");
    // This view gets only a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_score_box, "method 'll_score_box'");
    view.setOnClickListener(new View.OnClickListener(){
        @Override public void onClick(View v){
            target.ll_score_box(v);
        }
    });
}

@Override public void unbind(T target) {
    // Nulls every field assigned in bind, so the activity stops referencing these views.
    super.unbind(target);
    target.tvHeaderCalculateScore = null;
    target.tvHeaderAnswerExamCount = null;
    target.tvHeaderRightRate = null;
    target.tv_header_answer_score_info = null;
    target.tv_exam_info = null;
    target.tvHeaderRanking = null;
    target.tvHeaderScore = null;
    target.llExamSheetTagBox = null;
    target.llBox = null;
    target.tvErrorExamAnalyze = null;
    target.tvAllAnalyze = null;
    target.ll_exam_answer_box = null;
    target.tvReDo = null;
    target.llExamBottomBox = null;
}
}
