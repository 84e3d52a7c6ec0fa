/*
 * Renders one exam-history row: the part title, plus a hint line whose format depends on whether
 * the attempt has status 2 and whether it is a paper. Views come from item_exam_history and are
 * bound while the base constructor runs. setData then writes into them and chooses one of three
 * string resources.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.domain.DoExamInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemHistoryView extends AbsLinearLayout<DoExamInfo> {

	@Bind(R.id.tv_chapter_title)
	TextView tvChapterTitle;

	@Bind(R.id.tv_chapter_hint1)
	TextView tvChapterHint1;

	@Bind(R.id.ll_part_bottom_box)
	LinearLayout llPartBottomBox;

	@Bind(R.id.ll_part_root_box)
	LinearLayout llPartRootBox;

	public ItemHistoryView(Context context) {
		super(context);
	}

	public ItemHistoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemHistoryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ItemHistoryView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_exam_history;
	}

	@Override
	public void setData(DoExamInfo info) {
		super.setData(info);
		tvChapterTitle.setText(info.getPartTitle());
		// Any status other than 2 shows only the formatted attempt time. For example, status 1
		// gives exam_do_no filled with that time.
		if (info.getStatus() != 2) {
			tvChapterHint1.setText(getContext().getString(R.string.exam_do_no,
					TimeUtils.formatDateTime(info.getDoExamTime())));
		} else {
			if (info.isPaper()) {
				// For a paper, the arguments go in the order time, total score, score, and they
				// must match the placeholders in exam_do_w_true.
				tvChapterHint1.setText(getContext().getString(R.string.exam_do_w_true,
						TimeUtils.formatDateTime(info.getDoExamTime()),
						info.getTotulScore(), info.getScore()));
			} else {
				// For a non-paper, the total question count comes before the right count, in the
				// order exam_do_w expects.
				tvChapterHint1.setText(getContext().getString(R.string.exam_do_w,
						TimeUtils.formatDateTime(info.getDoExamTime()),
						info.getTotulExamCount(), info.getRightExamCount()));
			}
		}
	}
}
