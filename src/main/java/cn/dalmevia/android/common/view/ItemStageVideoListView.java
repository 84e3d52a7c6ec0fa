/*
 * A list row for one video that shows its name, a selection marker, an edit-mode checkbox and a
 * download-status line. setData fills the name and checkbox from a VideosEntity, and setIsSelect
 * switches the highlight. setDownloadData stores a DownloadInfo and calls refresh, which turns the
 * download's status into the status text. The stored downloadInfo links the two paths: while it is
 * non-null, setData leaves the checkbox alone, and a DELETE status clears it again.
 */
package cn.dalmevia.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.util.DownloadProgressFormatter;
import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

/** 
 * 类描述：视频查看控件
 */
public class ItemStageVideoListView extends AbsLinearLayout<VideosEntity> {

    @Bind(R.id.iv_course_select)
    ImageView ivCourseSelect;

    @Bind(R.id.tv_Course_select)
    TextView tvCourseSelect;

    @Bind(R.id.iv_course_check)
    ImageView ivCourseCheck;
    @Bind(R.id.tv_secondtitle_isdownload)
    TextView tvSecondtitleIsdownload;
    @Bind(R.id.rl_download_controller)
    public RelativeLayout rlDownloadController;

    /**
     * Holds the attached download, or null when there is none; refresh reads it and may reset it
     * to null.
     */
    private DownloadInfo downloadInfo;
    private int selectIndex;

    public ItemStageVideoListView(Context context) {
        super(context);
    }

    public ItemStageVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemStageVideoListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemStageVideoListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * The inflated layout must contain every id bound on the fields above.
     */
    @Override protected int getLayoutId() {
        return R.layout.item_course_select;
    }

    @Override
    public void setData(VideosEntity data) {
        super.setData(data);
        tvCourseSelect.setText(data.getVideoName());
        // The checkbox is only updated while no download is attached; once setDownloadData has
        // stored a non-null DownloadInfo, it keeps the visibility and image it last had.
        if (downloadInfo == null) {
            // In edit mode, the check or uncheck image follows isSelected; outside edit mode, GONE
            // removes the checkbox from the layout altogether.
            if (data.isEditModel()) {
                ivCourseCheck.setVisibility(View.VISIBLE);
                if (data.isSelected()) {
                    ivCourseCheck.setImageResource(R.drawable.check);
                } else {
                    ivCourseCheck.setImageResource(R.drawable.uncheck);
                }
            } else {
                ivCourseCheck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Selecting shows the marker and colours the name with tab_text_color_activity. Deselecting
     * uses INVISIBLE rather than GONE, so the marker keeps its space and the name does not move
     * sideways.
     */
    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            ivCourseSelect.setVisibility(View.VISIBLE);
            tvCourseSelect.setTextColor(getResources().getColor(
                R.color.tab_text_color_activity));
        } else {
            ivCourseSelect.setVisibility(View.INVISIBLE);
            tvCourseSelect.setTextColor(getResources().getColor(R.color.c243b3f));
        }
    }

    /**
     * Blanks only the text and keeps downloadInfo, so a later refresh writes the status back.
     */
    public void initDownloadStatus() {
        tvSecondtitleIsdownload.setText("");
    }

    /**
     * Passing null stores null, and refresh then only logs and returns, leaving the status text as
     * it was.
     */
    public void setDownloadData(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        refresh();
    }

    public void refresh() {
        if (downloadInfo == null) {
            LogUtils.logDebug("refresh downloadInfo is null");
            return;
        }
        LogUtils.logDebug("refresh download," + downloadInfo.getName() + "," +
            downloadInfo.getUrl() + "," + downloadInfo.getProgress() + "," +
            downloadInfo.getSize() + "," + downloadInfo.getPath() + "," +
            downloadInfo.getStatus().name());

        // A status that matches none of these cases leaves the text unchanged, because the switch
        // has no default branch.
        switch (downloadInfo.getStatus()) {
            // Dropping the reference returns the row to its no-download state, so the next setData
            // controls the checkbox again and refresh returns early.
            case DELETE:
                tvSecondtitleIsdownload.setText("");
                downloadInfo = null;
                break;
            // Both states show the same progress text, which DownloadProgressFormatter builds from
            // the DownloadInfo.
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
}
