/*
 * An ItemPart variant that reuses the same inflated layout and bound fields. setData keeps the
 * base behaviour and then removes the row's padding and margins. setDatas fills the same views
 * from a TrueSubjectInfo entry instead. R here is the gensee resource class, so pjf and tjsc come
 * from it.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.jiajixin.nuwa.Hack;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.android.draremex.domain.TrueSubjectInfo;

/***
 * 实训题库下的item
 */
public class ItemTureExamPart extends ItemPart {

    public ItemTureExamPart(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemTureExamPart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemTureExamPart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemTureExamPart(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Class<Hack> hackClass = Hack.class;
    }


    @Override
    protected void init() {
        super.init();
    }


    @Override
    public void setData(ExamChapterInfo.DataEntity.OutlineTreeVosEntity title) {
        super.setData(title);


        // The padding and margin reset runs after super.setData, so the text set there is kept.
        // The cast assumes the root box sits in a LinearLayout. setLayoutParams is needed so the
        // changed margins are applied.
        ll_part_bottom_box.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams lp = (LayoutParams) ll_part_root_box.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        ll_part_root_box.setLayoutParams(lp);
    }


    /**
     * 设置数据
     *
     * @param data 实训类型的数据
     */
    public void setDatas(TrueSubjectInfo.DataEntity data) {
        // Hides the count line that ItemPart.setData fills. Hint1 gets getAvgScore and
        // getExamquestionNum through pjf, and hint3 gets getAdviseAnswerTime through tjsc. The
        // cache status view is not touched here.
        tvChapterHint2.setVisibility(GONE);
        tvChapterTitle.setText(data.getTitle());
        tvChapterHint1.setText(getResources().getString(R.string.pjf, data.getAvgScore(), data.getExamquestionNum()));
        tvChapterHint3.setText(getResources().getString(R.string.tjsc, data.getAdviseAnswerTime()));

        ll_part_bottom_box.setPadding(0, 0, 0, 0);
        // Inside a LinearLayout subclass, LayoutParams resolves to LinearLayout.LayoutParams, the
        // same type setData casts to.
        LayoutParams lp = (LayoutParams) ll_part_root_box.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        ll_part_root_box.setLayoutParams(lp);

    }
}
