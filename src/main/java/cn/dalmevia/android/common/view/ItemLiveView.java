/*
 * Renders one live session row: its name, a time range, speaker and subject, its type, and a
 * playback label. The label's text, colours and enabled state come from comparing the current time
 * with the session's start and end. setData also records the chosen state on the entity through
 * setCustomStatus. Download info objects can be attached separately, and each setter then calls
 * its matching refresh method.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.domain.Live;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemLiveView extends AbsLinearLayout<Live.DataEntity> {

	/**
	 * Keeps the entity passed to the last setData call.
	 */
	private Live.DataEntity data;

	@Bind(R.id.v_flag)
	View vFlag;

	@Bind(R.id.tv_time)
	TextView tvTime;

	private double perecent;

	@Bind(R.id.tv_live_type)
	TextView tvLiveType;

	@Bind(R.id.tv_play_back)
	TextView tvPlayBack;

	/**
	 * Set by setDownloadReader and followed by a refreshReader call.
	 */
	private DownloadInfo downloadInfoReader;

	/**
	 * Set by setDownloadPPT and followed by a refreshPPT call.
	 */
	private DownloadInfo downloadInfoPPT;

	@Bind(R.id.tv_content)
	TextView tvContent;

	@Bind(R.id.tv_desc)
	TextView tvDesc;

	public ItemLiveView(Context context) {
		super(context);
	}

	public ItemLiveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemLiveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ItemLiveView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_live;
	}

	public void showHader(int position) {
	}

	public void setTitleTag(long currentTimeMillis) {
	}

	@Override
	public void setData(Live.DataEntity obj) {
		this.data = obj;
		tvContent.setText(obj.getLiveName());
		tvTime.setText(TimeUtils.formatTime(obj.getStartTime()) + "-"
				+ TimeUtils.formatTime(obj.getEndTime()));
		tvDesc.setText(getContext().getString(R.string.teacher, obj.getSpeaker(),
				obj.getSubjectName()));
		initDownloadStatus();
		// The start and end times are compared directly with System.currentTimeMillis, so they
		// must be epoch milliseconds.
		long currentTimeMillis = System.currentTimeMillis();
		// Both bounds are inclusive. With start 1000 and end 2000, a current time of 1000, 1500 or
		// 2000 gives status 0 (in progress), 500 gives status 1 (upcoming), and 2500 gives status
		// 2 or 3.
		if (currentTimeMillis >= obj.getStartTime()
				&& currentTimeMillis <= obj.getEndTime()) {
			tvPlayBack.setTextColor(getResources().getColor(R.color.hint_bg));
			tvContent.setTextColor(getResources().getColor(R.color.hint_bg));
			obj.setCustomStatus(0);
			tvPlayBack.setText(R.string.current_play);
		} else if (currentTimeMillis < obj.getStartTime()) {
			tvPlayBack.setText(R.string.jj_zb);
			// setNormalStatus resets both colours, so it has to run before the upcoming colour is
			// applied on the next line.
			setNormalStatus();
			tvPlayBack.setTextColor(getResources().getColor(R.color.c1db1f8_skin));
			obj.setCustomStatus(1);
		} else {
			setNormalStatus();
			// Past sessions get status 2 only when a non-empty playback list exists; a null or
			// empty list gives status 3.
			if (obj.getPlayBackList() != null && obj.getPlayBackList().size() > 0) {
				// The enabled flag is set in both past-session branches, so the row does not keep
				// the state from an earlier call.
				tvPlayBack.setEnabled(true);
				tvPlayBack.setTextColor(getResources().getColor(R.color.c1db1f8_skin));
				tvPlayBack.setText(R.string.show_play_back);
				obj.setCustomStatus(2);
			} else {
				tvPlayBack.setText(R.string.not_play_back);
				tvPlayBack.setEnabled(false);
				obj.setCustomStatus(3);
			}
		}
		tvLiveType.setText(obj.getTypeName());
	}

	/**
	 * Applies the default colours to the playback label and the title. Callers that want a
	 * different playback colour must set it after this call.
	 */
	private void setNormalStatus() {
		tvPlayBack.setTextColor(getResources().getColor(R.color.c6d1d7));
		tvContent.setTextColor(getResources().getColor(R.color.title_text_color_skin));
	}

	public void initDownloadStatus() {
	};

	public void refreshReader() {

	}

	public void refreshPPT() {

	}

	/**
	 * Stores the info before refreshing, so refreshReader sees the new value.
	 */
	public void setDownloadReader(DownloadInfo downloadInfo) {
		this.downloadInfoReader = downloadInfo;
		refreshReader();
	}

	/**
	 * Stores the info before refreshing, so refreshPPT sees the new value.
	 */
	public void setDownloadPPT(DownloadInfo downloadInfo) {
		this.downloadInfoPPT = downloadInfo;
		refreshPPT();
	}
}
