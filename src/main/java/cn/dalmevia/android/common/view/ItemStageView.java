/*
 * A row that displays one stage, built on AbsLinearLayout with a StageInfo item. It supplies the
 * item_stage_test layout and declares its title, hint, box and status views for binding. Its
 * setData only hands the data to the base class and fills none of these views itself.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.draremex.android.draremex.domain.StageInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 类描述：阶段的视图
 */
public class ItemStageView extends AbsLinearLayout<StageInfo> {

    @Bind(R.id.tv_chapter_title)
    TextView tvChapterTitle;
    @Bind(R.id.tv_chapter_hint1)
    TextView tvChapterHint1;
    @Bind(R.id.ll_chapter_bottom_box)
    LinearLayout llChapterBottomBox;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.tv_status)
    TextView tvStatus;

    public ItemStageView(Context context) {
        super(context);
    }

    public ItemStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemStageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemStageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * This layout must contain the five ids bound on the fields above.
     */
    @Override protected int getLayoutId() {
        return R.layout.item_stage_test;
    }

    /**
     * Only the base implementation runs here, so the title and status views keep whatever the
     * layout defines.
     */
    @Override public void setData(StageInfo data) {
        super.setData(data);

    }
}
