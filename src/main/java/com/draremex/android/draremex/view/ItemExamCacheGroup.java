/*
 * Draws one chapter header in the exam cache list from an ExamChapterInfo.DataEntity. The
 * generated ItemExamCacheGroup$$ViewBinder fills its four view fields from the layout named by
 * getLayoutId. setCustomData then writes the chapter name into the title.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.draremex.android.draremex.domain.ExamChapterInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemExamCacheGroup extends AbsLinearLayout<ExamChapterInfo.DataEntity>{

    @Bind(R.id.tv_header_info)
    TextView tvHeaderInfo;
    @Bind(R.id.iv_header_check)
    ImageView ivHeaderCheck;

    @Bind(R.id.tv_header_title)
    TextView tv_header_title;

    @Bind(R.id.ll_download_header_box)
    LinearLayout llDownloadHeaderBox;

    public ItemExamCacheGroup(Context context) {
        super(context);
    }

    public ItemExamCacheGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemExamCacheGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemExamCacheGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_cache_title_white;
    }

    /**
     * Only the title text and the info visibility are touched. data must not be null, and the
     * fields must already be bound, or these calls throw NullPointerException.
     */
    public void setCustomData(ExamChapterInfo.DataEntity data,boolean isGroupExpanded) {
        tv_header_title.setText(data.getName());
        tvHeaderInfo.setVisibility(GONE);
    }
}
