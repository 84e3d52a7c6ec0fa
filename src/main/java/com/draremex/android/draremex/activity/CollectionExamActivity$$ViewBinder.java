/*
 * Binds the collection screen's expandable list, empty-hint text and no-download placeholder to
 * the activity's fields after the base title binder has bound its own views, and nulls the same
 * three fields on unbind. findRequiredView fails when an id is absent from the inflated layout, so
 * all three views must exist in it.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CollectionExamActivity$$ViewBinder<T extends com.draremex.android.draremex.activity.CollectionExamActivity> extends com.draremex.android.draremex.activity.BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.evExam = finder.castView((View) finder.findRequiredView(source, R.id.ev_exam, "field 'evExam'"), R.id.ev_exam, "field 'evExam'");
        target.tvEmptyHint = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_hint, "field 'tvEmptyHint'"), R.id.tv_empty_hint, "field 'tvEmptyHint'");
        // Left as a plain View with no cast, because the activity only switches its visibility.
        target.include_no_download_view = (View) finder.findRequiredView(source, R.id.include_no_download_view, "field 'include_no_download_view'");
    }
    @Override public void unbind(T target) {
        super.unbind(target);
        target.evExam = null;
        target.tvEmptyHint = null;
        target.include_no_download_view = null;
    }
}
