/*
 * Shows one exam outline entry as a tag: the base layout inflates know_tag, the two text views are
 * filled in by the companion binder, and setData passes the entry to the base class and then puts
 * its name into the tag text.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class KnowTag extends AbsLinearLayout<Exam.OutlineVosEntity> {
    /**
     * These fields are package-visible so the binder in this package can assign them directly.
     */
    @Bind(R.id.tv_exam_tag_study)
    TextView tvExamTagStudy;

    @Bind(R.id.tv_exam_tag)
    TextView tvExamTag;

    public KnowTag(Context context) {
        super(context);
    }

    public KnowTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KnowTag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        // Returns the layout resource the base class is asked for.
        return R.layout.know_tag;
    }

    @Override
    public void setData(Exam.OutlineVosEntity outlineVos) {
        // The entry goes to the base class first, then the name is written.
        super.setData(outlineVos);

        // A null entry, or a text view that was never bound, would throw here.
        tvExamTag.setText(outlineVos.getName());
    }
}
