/*
 * A child row for one video that shows its title, watch status, duration and download status.
 * setData fills the text views from a VideosEntity and resets the status line to a fixed label.
 * setDownloadData stores a DownloadInfo and calls refresh, which rewrites the status line from the
 * download's state. Because setData overwrites that line, refresh or setDownloadData has to run
 * again afterwards for the download state to reappear.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.util.DownloadProgressFormatter;
import com.draremex.android.draremex.util.TimeUtils;
import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoChildView extends AbsLinearLayout<VideosEntity> {
    @Bind(R.id.tv_secondtitle_title)
    TextView tvSecondtitleTitle;
    @Bind(R.id.tv_secondtitle_hint1)
    TextView tvSecondtitleHint1;
    @Bind(R.id.tv_secondtitle_hint2)
    TextView tvSecondtitleHint2;
    @Bind(R.id.tv_secondtitle_hint3)
    TextView tvSecondtitleHint3;
    @Bind(R.id.ll_secondtitle_bottom_box)
    LinearLayout llSecondtitleBottomBox;
    @Bind(R.id.tv_secondtitle_isdownload)
    TextView tvSecondtitleIsdownload;

    /**
     * Holds the attached download, or null when there is none; refresh reads it and clears it on
     * DELETE.
     */
    private DownloadInfo downloadInfo;

    public ItemVideoChildView(Context context) {
        super(context);
    }

    public ItemVideoChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemVideoChildView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemVideoChildView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * The item_secondtitle layout must contain all six ids bound on the fields above.
     */
    @Override protected int getLayoutId() {
        return R.layout.item_secondtitle;
    }

    @Override public void setData(VideosEntity data) {
        super.setData(data);
        tvSecondtitleTitle.setText(data.getVideoName());
        tvSecondtitleHint1.setText(data.getWatchStatus());
        // The selected flag is reset first, so a row that held watched data earlier does not stay
        // selected when given data with a different status.
        tvSecondtitleHint1.setSelected(false);
        // The literal comes first, so a null watch status just compares false. For example, a
        // status equal to either string marks hint1 selected, and any other value leaves it
        // unselected.
        if ("已观看".equals(data.getWatchStatus()) || "已看完".equals(data.getWatchStatus())) {
            tvSecondtitleHint1.setSelected(true);
        }
        // The duration is passed as an int to TimeUtils.formatHms, and the formatted result goes
        // into hint3.
        int time = data.getDuration();

        tvSecondtitleHint3.setText(TimeUtils.formatHms(time));

        // This fixed label replaces any download text that an earlier refresh wrote.
        tvSecondtitleIsdownload.setText("未缓存");
    }

    /**
     * Uses the not_download string resource, whereas setData writes a literal label.
     */
    public void initDownloadStatus() {
        tvSecondtitleIsdownload.setText(R.string.not_download);
    }

    /**
     * Maps the stored download's status to the status text with the same cases as
     * ItemStageVideoListView.refresh; a status that matches no case leaves the text unchanged.
     */
    public void refresh() {
        if (downloadInfo == null) {
            LogUtils.logDebug("refresh downloadInfo is null");
            return;
        }
        LogUtils.logDebug("refresh download," + downloadInfo.getName() + "," +
            downloadInfo.getUrl() + "," + downloadInfo.getProgress() + "," +
            downloadInfo.getSize() + "," + downloadInfo.getPath() + "," +
            downloadInfo.getStatus().name());
        switch (downloadInfo.getStatus()) {
            // Clearing the reference means later refresh calls return early until setDownloadData
            // attaches a new download.
            case DELETE:
                tvSecondtitleIsdownload.setText("");
                downloadInfo = null;
                break;
            case START:
            case LOADING:
                tvSecondtitleIsdownload
                    .setText(DownloadProgressFormatter.formatProgress(downloadInfo));
                break;
            case WAITING:
                tvSecondtitleIsdownload.setText(R.string.wait_download1);
                break;
            case PAUSE:
                tvSecondtitleIsdownload.setText(R.string.wait_pause);
                break;
            case ERROR:
                tvSecondtitleIsdownload.setText(R.string.download_fail);
                break;
            case DONE:
                tvSecondtitleIsdownload.setText(R.string.already_download);
                break;
        }

    }

    /**
     * Passing null stores null, so the following refresh only logs and leaves the status text as
     * it was.
     */
    public void setDownloadData(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        refresh();
    }
}
