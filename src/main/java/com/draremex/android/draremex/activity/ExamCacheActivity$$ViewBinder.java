/*
 * Wires the chapter-and-paper cache screen's views into its activity. bind runs the parent binding
 * first, then looks up each required view by id on the source, casts it where the field has a
 * narrower type, and stores it in the target's package-visible field. The two tab containers also
 * get click listeners that carry both this binder and the target. unbind runs the parent unbind
 * first, then clears exactly the fields bind set, so the activity keeps no view references after
 * teardown.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamCacheActivity$$ViewBinder<T extends ExamCacheActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given description when the id is missing, so the text
        // names the field, and for tabs also the handler, that could not be bound.
        view = finder.findRequiredView(source, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        target.tvNaviTitleLeft = finder.castView(view, R.id.tv_navi_title_left, "field 'tvNaviTitleLeft'");
        view = finder.findRequiredView(source, R.id.tv_navi_indicate_left, "field 'tvNaviIndicateLeft'");
        // The indicator field is declared as a plain View, so no cast is needed and the found view
        // is assigned directly.
        target.tvNaviIndicateLeft = view;
        view = finder.findRequiredView(source, R.id.rl_left_menu, "field 'rlLeftMenu' and method 'rl_left_menu'");
        target.rlLeftMenu = finder.castView(view, R.id.rl_left_menu, "field 'rlLeftMenu'");
        // Only the two tab containers get listeners here; the lists bound below get their
        // listeners from the activity itself.
        view.setOnClickListener(
                new LeftMenuClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        target.tvNaviTitleRight = finder.castView(view, R.id.tv_navi_title_right, "field 'tvNaviTitleRight'");
        view = finder.findRequiredView(source, R.id.tv_navi_indicate_right, "field 'tvNaviIndicateRight'");
        target.tvNaviIndicateRight = view;
        view = finder.findRequiredView(source, R.id.rl_right_menu, "field 'rlRightMenu' and method 'rl_right_menu'");
        target.rlRightMenu = finder.castView(view, R.id.rl_right_menu, "field 'rlRightMenu'");
        view.setOnClickListener(
                new RightMenuClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ev_exam, "field 'lvExam'");
        target.lvExam = finder.castView(view, R.id.ev_exam, "field 'lvExam'");
        view = finder.findRequiredView(source, R.id.ev_true_exam, "field 'evTrueExam'");
        target.evTrueExam = finder.castView(view, R.id.ev_true_exam, "field 'evTrueExam'");
        view = finder.findRequiredView(source, R.id.ll_download_box, "field 'llDownloadBox'");
        target.llDownloadBox = finder.castView(view, R.id.ll_download_box, "field 'llDownloadBox'");
        view = finder.findRequiredView(source, R.id.include_no_download_view, "field 'no_download_view'");
        target.no_download_view = view;
        view = finder.findRequiredView(source, R.id.include_no_download_view_right, "field 'include_no_download_view_right'");
        target.include_no_download_view_right = view;
    }

    /**
     * Must null every field assigned in bind; a field added there without a matching line here
     * would outlive the view hierarchy.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.tvNaviTitleLeft = null;
        target.tvNaviIndicateLeft = null;
        target.rlLeftMenu = null;
        target.tvNaviTitleRight = null;
        target.tvNaviIndicateRight = null;
        target.rlRightMenu = null;
        target.lvExam = null;
        target.evTrueExam = null;
        target.llDownloadBox = null;
        target.no_download_view = null;
        target.include_no_download_view_right = null;
    }
}
