/*
 * Shows one course chapter as a row. It gives its AbsLinearLayout parent the item_firsttitle
 * layout id. On setData it fills a title, a percentage progress bar and a "finished/total" counter
 * from a CourseStageVideoInfo.DataEntity.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoGroupView extends AbsLinearLayout<CourseStageVideoInfo.DataEntity> {

    @Bind(R.id.tv_firsttitle_title)
    TextView tvFirsttitleTitle;
    @Bind(R.id.pb_firsttitle)
    ProgressBar pbFirsttitle;
    @Bind(R.id.tv_firsttitle_hint1)
    TextView tvFirsttitleHint1;
    @Bind(R.id.tv_firsttitle_hint2)
    TextView tvFirsttitleHint2;
    @Bind(R.id.iv_firsttitle_down)
    ImageView ivFirsttitleDown;


    public ItemVideoGroupView(Context context) {
        super(context);
    }

    public ItemVideoGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemVideoGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemVideoGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_firsttitle;
    }

    @Override
    public void setData(CourseStageVideoInfo.DataEntity item) {
        super.setData(item);
        tvFirsttitleTitle.setText(item.getChapterName());

        pbFirsttitle.setMax(100);

        // The 100.0 makes the division run in double before the cast truncates, so 3 of 7 gives
        // 42.857, then 42. With a total of 0 the result is Infinity or NaN, which the cast turns
        // into Integer.MAX_VALUE or 0.
        int progress = (int) (item.getFinishedNum() * 100.0 / item.getTotal());
        pbFirsttitle.setProgress(progress);
        // Appending "" makes the count a String, so setText(CharSequence) is called. The int
        // overload would read the number as a string resource id.
        tvFirsttitleHint1.setText(item.getFinishedNum() + "");
        tvFirsttitleHint2.setText("/" + item.getTotal());
    }
}
