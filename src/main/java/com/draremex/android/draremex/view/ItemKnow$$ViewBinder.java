/*
 * Binds the two tag TextViews of ItemKnow by resource id and clears them again in unbind.
 */
package com.draremex.android.draremex.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemKnow$$ViewBinder<T extends com.draremex.android.draremex.view.ItemKnow> implements ButterKnife.ViewBinder<T> {

    public ItemKnow$$ViewBinder() {
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Both views are required: a missing id, or a view that is not a TextView, makes ButterKnife
     * throw and name the field in the message.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvExamTag = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_exam_tag, "field 'tvExamTag'"), R.id.tv_exam_tag, "field 'tvExamTag'");
        target.tvExamTagStudy = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_exam_tag_study, "field 'tvExamTagStudy'"), R.id.tv_exam_tag_study, "field 'tvExamTagStudy'");
    }

    @Override public void unbind(T target) {
        target.tvExamTag = null;
        target.tvExamTagStudy = null;
    }
}
