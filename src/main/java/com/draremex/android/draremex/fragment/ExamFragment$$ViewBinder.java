/*
 * Connects an ExamFragment to the views of its inflated layout and later releases them. bind first
 * lets the parent binder set its own fields, then looks up each required id in source, casts the
 * result to the field's declared type and stores it on the target. For clickable ids it also
 * installs a listener object built from this binder and the target. unbind runs the parent's
 * unbind and then nulls each field that bind assigned, so it is meant to follow a completed bind.
 */
package com.draremex.android.draremex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * T lets the same binding code serve ExamFragment and any subclass of it, with fields assigned
 * through the subclass type.
 */
public class ExamFragment$$ViewBinder<T extends ExamFragment> extends BaseNotLoginFragment$$ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, and the quoted description names
     * the field or method that needed it, so a layout lacking any of these ids fails here instead
     * of leaving a field null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the fields inherited from BaseNotLoginFragment are bound
        // before the ones below.
        super.bind(finder, target, source);

        // One local is reused for every id that needs both a field and a click listener, so the
        // view that was found is the one that gets cast and wired.
        View view;
        target.plv = finder.castView((View) finder.findRequiredView(source, R.id.plv, "field 'plv'"), R.id.plv, "field 'plv'");
        view = (View) finder.findRequiredView(source, R.id.tv_header_calculate_score, "field 'tvHeaderCalculateScore' and method 'tv_header_calculate_score'");
        target.tvHeaderCalculateScore = finder.castView(view, R.id.tv_header_calculate_score, "field 'tvHeaderCalculateScore'");
        // The listener receives both this binder and the target; what a click runs is decided
        // inside CalculateScoreClickListener, as with the other listener classes below.
        view.setOnClickListener(new CalculateScoreClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_header_answer_exam_count, "field 'tvHeaderAnswerExamCount' and method 'tv_header_answer_exam_count'");
        target.tvHeaderAnswerExamCount = finder.castView(view, R.id.tv_header_answer_exam_count, "field 'tvHeaderAnswerExamCount'");
        view.setOnClickListener(new AnswerCountClickListener(this, target));
        target.include_no_exam_view_root = (View) finder.findRequiredView(source, R.id.include_no_exam_view_root, "field 'include_no_exam_view_root'");
        view = (View) finder.findRequiredView(source, R.id.tv_header_right_rate, "field 'tvHeaderRightRate' and method 'tv_header_right_rate'");
        target.tvHeaderRightRate = finder.castView(view, R.id.tv_header_right_rate, "field 'tvHeaderRightRate'");
        view.setOnClickListener(new RightRateClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_header_ranking, "field 'tvHeaderRanking' and method 'tv_header_ranking'");
        target.tvHeaderRanking = finder.castView(view, R.id.tv_header_ranking, "field 'tvHeaderRanking'");
        view.setOnClickListener(new RankingClickListener(this, target));
        target.tvHeaderScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_header_score, "field 'tvHeaderScore'"), R.id.tv_header_score, "field 'tvHeaderScore'");
        target.tvNaviTitleLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'"), R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        // Fields typed as plain View skip castView, because findRequiredView already yields a
        // View.
        target.tvNaviIndicateLeft = (View) finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
        target.tvNaviTitleRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'"), R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        target.rl_shade = finder.castView((View) finder.findRequiredView(source, R.id.rl_shade, "field 'rl_shade'"), R.id.rl_shade, "field 'rl_shade'");
        view = (View) finder.findRequiredView(source, R.id.tv_buy_course, "field 'tv_buy_course' and method 'tv_buy_course'");
        target.tv_buy_course = finder.castView(view, R.id.tv_buy_course, "field 'tv_buy_course'");
        view.setOnClickListener(new BuyCourseClickListener2(this, target));
        target.tvNaviIndicateRight = (View) finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
        // The field lvExam is filled from the id ev_exam, so the layout must declare that id for
        // binding to succeed.
        target.lvExam = finder.castView((View) finder.findRequiredView(source, R.id.ev_exam, "field 'lvExam'"), R.id.ev_exam, "field 'lvExam'");
        target.evTrueExam = finder.castView((View) finder.findRequiredView(source, R.id.ev_true_exam, "field 'evTrueExam'"), R.id.ev_true_exam, "field 'evTrueExam'");
        view = (View) finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
        target.rlLeftMenu = finder.castView(view, R.id.rl_left_menu, "field 'rlLeftMenu'");
        view.setOnClickListener(new LeftMenuClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
        target.rlRightMenu = finder.castView(view, R.id.rl_right_menu, "field 'rlRightMenu'");
        view.setOnClickListener(new RightMenuClickListener(this, target));
        target.tvHeaderAnswerScoreInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_header_answer_score_info, "field 'tvHeaderAnswerScoreInfo'"), R.id.tv_header_answer_score_info, "field 'tvHeaderAnswerScoreInfo'");
        target.refreshView = finder.castView((View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
        target.no_download_view = (View) finder.findRequiredView(source, R.id.include_no_download_view, "field 'no_download_view'");
        // These two ids only get click listeners and no field, which is why unbind has nothing to
        // clear for them.
        view = (View) finder.findRequiredView(source, R.id.iv_lb_button, "method 'iv_lb_button'");
        view.setOnClickListener(new LbButtonClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ll_score_box, "method 'll_score_box'");
        view.setOnClickListener(new ScoreBoxClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only fields are nulled; the click listeners set in bind are not removed from their views
        // here.
        super.unbind(target);

        target.plv = null;
        target.tvHeaderCalculateScore = null;
        target.tvHeaderAnswerExamCount = null;
        target.include_no_exam_view_root = null;
        target.tvHeaderRightRate = null;
        target.tvHeaderRanking = null;
        target.tvHeaderScore = null;
        target.tvNaviTitleLeft = null;
        target.tvNaviIndicateLeft = null;
        target.tvNaviTitleRight = null;
        target.rl_shade = null;
        target.tv_buy_course = null;
        target.tvNaviIndicateRight = null;
        target.lvExam = null;
        target.evTrueExam = null;
        target.rlLeftMenu = null;
        target.rlRightMenu = null;
        target.tvHeaderAnswerScoreInfo = null;
        target.refreshView = null;
        target.no_download_view = null;
    }
}
