/*
 * A LinearLayout that fills itself with the know_tag layout and exposes its two tag TextViews.
 * Every constructor calls init after super, so the views are inflated and bound whichever
 * constructor the framework or the code uses.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemKnow extends LinearLayout{

    @Bind(R.id.tv_exam_tag)
    TextView tvExamTag;

    @Bind(R.id.tv_exam_tag_study)
    TextView tvExamTagStudy;

    public ItemKnow(Context context) {
        super(context);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's views to this layout and returns this.
     * bind then finds the tag views among this view's own children.
     */
    private void init() {
        View inflate = View.inflate(getContext(), R.layout.know_tag, this);
        ButterKnife.bind(this,inflate);
    }

    public ItemKnow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ItemKnow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemKnow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

}
