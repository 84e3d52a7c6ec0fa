/*
 * Shows one day of live sessions: a relative day label, then either a list of that day's sessions
 * or a hint that there are none. Views come from item_group_live and are bound while the base
 * constructor runs. Callers fill the view through setCustomData, because the setData override only
 * forwards to the base no-op.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.LiveItemAdapter;

import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.domain.LiveData;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemGroupLiveView extends AbsLinearLayout<LiveData> {

	@Bind(R.id.tv_day)
	TextView tvDay;

	@Bind(R.id.tv_not_live_hint)
	TextView tvNotLiveHint;

	@Bind(R.id.lv_live_item)
	WrapContentListView lvLiveItem;

	public ItemGroupLiveView(Context context) {
		super(context);
	}

	public ItemGroupLiveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemGroupLiveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ItemGroupLiveView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_group_live;
	}

	@Override
	public void setData(LiveData obj) {
		super.setData(obj);
	}

	/**
	 * info.getDate() must not be null. A new adapter is created on each call that has sessions,
	 * and the click listener is attached only in that case.
	 */
	public void setCustomData(LiveData info, AdapterView.OnItemClickListener listener) {
		tvDay.setText(TimeUtils.formatRelativeDate(info.getDate().getTime(),
				TimeUtils.startOfToday()));
		// A null or empty session list shows the hint instead. Each branch sets both visibilities,
		// so the result does not depend on what the view showed before.
		if (info.getLive() != null && info.getLive().size() > 0) {
			LiveItemAdapter adapter = new LiveItemAdapter(getContext());
			lvLiveItem.setAdapter(adapter);
			lvLiveItem.setOnItemClickListener(listener);
			adapter.setDatas(info.getLive());
			tvNotLiveHint.setVisibility(View.GONE);
			lvLiveItem.setVisibility(View.VISIBLE);
		} else {
			tvNotLiveHint.setVisibility(View.VISIBLE);
			lvLiveItem.setVisibility(View.GONE);
		}
		// The colour follows a static flag in TimeUtils rather than this item's date, so every
		// item that is rendered at the same moment gets the same colour.
		if (TimeUtils.todayHighlight) {
			tvDay.setTextColor(getResources().getColor(R.color.c1db1f8_skin));
		} else {
			tvDay.setTextColor(getResources().getColor(R.color.title_text_color_skin));
		}
	}
}
