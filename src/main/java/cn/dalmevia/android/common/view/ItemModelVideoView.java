/*
 * A course row that shows a video's title, its watch status, its duration and a line of download
 * status. setData fills in the first three and resets the download line to a fixed text.
 * setDownloadData stores a DownloadInfo and calls refresh, which turns the record's status into
 * status text and drops the record on DELETE. Call setData before attaching or refreshing download
 * data, because setData overwrites the status text.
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
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemModelVideoView extends AbsLinearLayout<CourseModuleInfo.DataEntity> {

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
     * 下载数据
     */
    private DownloadInfo downloadInfo;

    public ItemModelVideoView(Context context) {
        super(context);
    }

    public ItemModelVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemModelVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemModelVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        // The layout returned here must contain all six ids that the generated binder requires.
        return R.layout.item_secondtitle;
    }

    @Override
    public void setData(CourseModuleInfo.DataEntity courseInfo) {
        super.setData(courseInfo);
        tvSecondtitleTitle.setText(courseInfo.getVideoName());
        tvSecondtitleHint1.setText(courseInfo.getWatchStatus());
        // Selection is cleared first because the row may be showing a different entry before. Only
        // the two watch-status strings checked below turn it on again.
        tvSecondtitleHint1.setSelected(false);
        if ("已观看".equals(courseInfo.getWatchStatus())) {
            tvSecondtitleHint1.setSelected(true);
        }
        if ("已看完".equals(courseInfo.getWatchStatus())) {
            tvSecondtitleHint1.setSelected(true);
        }

        //设置时间
        int second = courseInfo.getDuration();
        tvSecondtitleHint3.setText(TimeUtils.formatHms(second));



        //设置默认下载
        tvSecondtitleIsdownload.setText("未缓存");
    }

    public void initDownloadStatus() {
        // This uses a string resource, unlike the literal in setData, and it keeps any stored
        // downloadInfo for the next refresh.
        tvSecondtitleIsdownload.setText(R.string.not_download);
    }

    public void refresh() {
        if (downloadInfo == null) {
            LogUtils.logDebug("refresh downloadInfo is null");
            return;
        }
        LogUtils.logDebug("refresh download,"
            + downloadInfo.getName() + ","
            + downloadInfo.getUrl() + ","
            + downloadInfo.getProgress() + ","
            + downloadInfo.getSize() + ","
            + downloadInfo.getPath() + ","
            + downloadInfo.getStatus().name()
        );

        // START and LOADING share the progress text. Any status not listed keeps the previous
        // text, because there is no default branch.
        switch (downloadInfo.getStatus()) {
            case START:
            case LOADING:
                tvSecondtitleIsdownload.setText(DownloadProgressFormatter.formatProgress(downloadInfo));
                break;
            case ERROR:
                tvSecondtitleIsdownload.setText(R.string.download_fail);
                break;
            case PAUSE:
                tvSecondtitleIsdownload.setText(R.string.wait_pause);
                break;
            case DONE:
                tvSecondtitleIsdownload.setText(R.string.already_download);
                break;
            case WAITING:
                tvSecondtitleIsdownload.setText(R.string.wait_download1);
                break;
            case DELETE:
                tvSecondtitleIsdownload.setText("");
                // With the record cleared, later refresh calls only log and return until
                // setDownloadData attaches a new record.
                downloadInfo = null;
                break;
        }
    }

    public void setDownloadData(DownloadInfo downloadInfo) {
        // A null record clears nothing: refresh returns early and the current text remains.
        this.downloadInfo = downloadInfo;
        refresh();
    }
}
