/*
 * A horizontal row that shows one chapter of a test outline. The row has a title, a hint line with
 * the tested count and the correct rate, a plain count and a line for the exam count. Every
 * constructor calls init, which inflates item_part into this view and binds the fields, so setData
 * works on any constructed instance. init is overridable and runs inside the superclass
 * constructor chain, before any subclass field initialisers.
 */
package com.draremex.android.draremex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiajixin.nuwa.Hack;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 测验部分的本通用的 item
 */
public class ItemPart extends LinearLayout {
    @Bind(R.id.tv_chapter_title)
    TextView tvChapterTitle;

    @Bind(R.id.tv_chapter_hint1)
    TextView tvChapterHint1;

    @Bind(R.id.tv_chapter_hint2)
    TextView tvChapterHint2;

    @Bind(R.id.tv_chapter_hint3)
    TextView tvChapterHint3;

    @Bind(R.id.iv_chapter_status)
    ImageView ivChapterStatus;

    @Bind(R.id.iv_chapter_cache_status)
    TextView ivChapterCacheStatus;

    @Bind(R.id.ll_part_bottom_box)
    LinearLayout ll_part_bottom_box;

    @Bind(R.id.ll_part_root_box)
    LinearLayout ll_part_root_box;

    public ItemPart(Context context) {
        super(context);
        init();
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Inflating must come before binding, because ButterKnife looks up the child views inside the
     * layout that inflate has just attached to this view.
     */
    protected void init() {
        setOrientation(HORIZONTAL);
        inflate(getContext(), R.layout.item_part, this);
        ButterKnife.bind(this, this);
    }

    public ItemPart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        Class<Hack> hackClass = Hack.class;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ItemPart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        Class<Hack> hackClass = Hack.class;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemPart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        Class<Hack> hackClass = Hack.class;
    }

    public void setData(ExamChapterInfo.DataEntity.OutlineTreeVosEntity title) {
        tvChapterTitle.setText(title.getName());
        // TextUtils.isEmpty is true for both null and "". With no correct rate, exam_hint3 is
        // formatted with the tested count alone. Otherwise exam_hint1 gets the count and the rate.
        if (TextUtils.isEmpty(title.getCorrectRate())) {
            tvChapterHint1.setText(getResources().getString(com.gensee.rtmpresourcelib.R.string.exam_hint3,
                    title.getTestCusNum()));
        } else {
            tvChapterHint1.setText(getResources().getString(com.gensee.rtmpresourcelib.R.string.exam_hint1,
                    title.getTestCusNum(), title.getCorrectRate()));
        }
        tvChapterHint3.setText(getResources().getString(com.gensee.rtmpresourcelib.R.string.exam_hint2,
                title.getExamNum()));
        // getHasdoneNum is shown as a bare number through String.valueOf, with no resource string
        // around it.
        tvChapterHint2.setText(String.valueOf(title.getHasdoneNum()));
        // setData hides the cache status view for every chapter.
        ivChapterCacheStatus.setVisibility(View.GONE);
    }

}
