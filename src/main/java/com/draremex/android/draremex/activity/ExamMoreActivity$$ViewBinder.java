/*
 * Attaches click listeners to the three entries on the More screen, each carrying this binder and
 * the target. No view is stored in a field.
 */
package com.draremex.android.draremex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamMoreActivity$$ViewBinder<T extends ExamMoreActivity> extends BaseTitleActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rl_error_training, "method 'rl_error_training'");
        view.setOnClickListener(
                new ErrorTrainingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_test_history, "method 'rl_test_history'");
        view.setOnClickListener(
                new TestHistoryClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_collection, "method 'rl_collection'");
        view.setOnClickListener(
                new MoreCollectionClickListener(this, target));
    }

    /**
     * Nothing beyond the parent to clear, since bind sets no fields.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
