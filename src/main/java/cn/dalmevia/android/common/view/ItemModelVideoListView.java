/*
 * A course list row that shows a video's name, a marker for the current row, a checkbox for edit
 * mode and a line of download status. setData fills in the name and, while no download record is
 * attached, sets up the checkbox from the entry's edit and selected flags. setIsSelect highlights
 * one row. setDownloadData stores a DownloadInfo and calls refresh, which turns its status into
 * status text. refresh can be called again on the same record to update the progress, and a DELETE
 * status drops the record so that later refreshes do nothing.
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
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemModelVideoListView extends AbsLinearLayout<CourseModuleInfo.DataEntity> {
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
     * 下载数据
     */
    private DownloadInfo downloadInfo;
    private int selectIndex;

    public ItemModelVideoListView(Context context) {
        super(context);
    }

    public ItemModelVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemModelVideoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemModelVideoListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_course_select;
    }

    @Override
    public void setData(CourseModuleInfo.DataEntity courseInfo) {
        super.setData(courseInfo);
        tvCourseSelect.setText(courseInfo.getVideoName());

        if (downloadInfo == null) {//首先更新选择框状态
            if (courseInfo.isEditModel()) {//编辑模式
                ivCourseCheck.setVisibility(View.VISIBLE);
                if (courseInfo.isSelected()) {
                    ivCourseCheck.setImageResource(R.drawable.check);
                } else {
                    ivCourseCheck.setImageResource(R.drawable.uncheck);
                }
            } else {//非编辑模式
                ivCourseCheck.setVisibility(View.GONE);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space in the layout, so the title does not
     * shift when the highlight moves between rows.
     */
    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            ivCourseSelect.setVisibility(View.VISIBLE);
            tvCourseSelect.setTextColor(getResources().getColor(R.color.tab_text_color_activity));
        } else {
            ivCourseSelect.setVisibility(View.INVISIBLE);
            tvCourseSelect.setTextColor(getResources().getColor(R.color.c243b3f));
        }
    }

    /**
     * This clears only the text and leaves downloadInfo in place, so the next refresh shows the
     * stored status again.
     */
    public void initDownloadStatus() {
        tvSecondtitleIsdownload.setText("");
    }

    /**
     * Passing null makes refresh log and return, and the current status text stays as it is.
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
        LogUtils.logDebug("refresh download,"
            + downloadInfo.getName() + ","
            + downloadInfo.getUrl() + ","
            + downloadInfo.getProgress() + ","
            + downloadInfo.getSize() + ","
            + downloadInfo.getPath() + ","
            + downloadInfo.getStatus().name() + ","
            + tvSecondtitleIsdownload.toString()
        );

        // START and LOADING both show formatted progress. A status that is not listed here leaves
        // the text unchanged, because the switch has no default branch.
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
                // Dropping the record turns later refresh calls into no-ops until setDownloadData
                // is called again, and it re-enables the checkbox logic in setData.
                downloadInfo = null;
                break;
        }

    }
}
