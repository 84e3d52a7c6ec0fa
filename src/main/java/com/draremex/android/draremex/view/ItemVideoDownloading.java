/*
 * Renders one download entry as a list row with the same layout and views as ItemVideoDownload.
 * setData stores the DownloadInfo, shows its name, and toggles between the status text and a
 * selection check icon for edit mode. It then calls refresh, which turns the item's status into
 * the status text. The header methods show or hide a group header and reshape the bottom divider.
 * The bound fields stay null until ItemVideoDownloading$$ViewBinder fills them.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.AbsLinearLayout;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.util.DownloadProgressFormatter;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemVideoDownloading extends AbsLinearLayout<DownloadInfo> {

    /**
     * Bound fields cannot be private because ItemVideoDownloading$$ViewBinder writes them
     * directly; tvDownloadInfo and ivDownloadCheck are also public.
     */
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Bind(R.id.tv_header_info)
    TextView tvHeaderInfo;

    @Bind(R.id.iv_header_check)
    ImageView ivHeaderCheck;

    @Bind(R.id.ll_download_header_box)
    LinearLayout llDownloadHeaderBox;

    @Bind(R.id.tv_download_title)
    TextView tvDownloadTitle;

    @Bind(R.id.tv_download_info)
    public TextView tvDownloadInfo;

    @Bind(R.id.iv_download_check)
    public ImageView ivDownloadCheck;

    @Bind(R.id.vv_cut_line1)
    View vvCutLine1;

    @Bind(R.id.ll_download_header_root_box)
    LinearLayout llDownloadHeaderRootBox;

    @Bind(R.id.vv_header_cut_box)
    View vvHeaderCutBox;

    @Bind(R.id.vv_download_cut_line_box)
    View vvDownloadCutLineBox;

    /**
     * Holds the item most recently passed to setData, and refresh sets it to null after a DELETE
     * status.
     */
    private DownloadInfo downloadInfo;

    public ItemVideoDownloading(Context context) {
        super(context);
    }

    public ItemVideoDownloading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemVideoDownloading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemVideoDownloading(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        // Uses item_download, so every id required by the binder must exist in that layout.
        return R.layout.item_download;
    }

    @Override
    public void setData(DownloadInfo downloadInfo) {
        super.setData(downloadInfo);
        this.downloadInfo = downloadInfo;
        // The parameter shadows the field here; a null item fails at getName.
        tvDownloadTitle.setText(downloadInfo.getName());
        // Edit mode hides the status text and shows a check or uncheck icon according to
        // isSelected; otherwise the icon is hidden and the text shown.
        if (downloadInfo.isEditModel()) {
            ivDownloadCheck.setVisibility(VISIBLE);
            tvDownloadInfo.setVisibility(GONE);
            if (downloadInfo.isSelected()) {
                ivDownloadCheck.setImageResource(R.drawable.check);
            } else {
                ivDownloadCheck.setImageResource(R.drawable.uncheck);
            }
        } else {
            ivDownloadCheck.setVisibility(GONE);
            tvDownloadInfo.setVisibility(VISIBLE);
        }
        // refresh runs last, after the visibility settings, so the status text is written even
        // while it is hidden in edit mode.
        refresh();
    }


    public void refresh() {
        // Returns early with no item held, including after a DELETE status, until setData is
        // called again.
        if (downloadInfo == null) {
            LogUtils.logDebug("refresh downloadInfo is null");
            return;
        }
        LogUtils.logDebug("refresh download," + downloadInfo.getName() + "," + downloadInfo
                .getUrl() + "," + downloadInfo
                .getProgress() + "," + downloadInfo.getSize() + "," + downloadInfo.getPath() + "," +
                downloadInfo.getStatus().name());
        // getStatus must be non-null for both the log line and this switch. For example, START and
        // LOADING both use DownloadProgressFormatter, while ERROR shows download_fail; unlisted
        // statuses keep the current text.
        switch (downloadInfo.getStatus()) {
            case DELETE:
                tvDownloadInfo.setText("");
                downloadInfo = null;
                break;
            case START:
            case LOADING:
                tvDownloadInfo.setText(DownloadProgressFormatter
                        .formatProgress(downloadInfo));
                break;
            case WAITING:
                tvDownloadInfo.setText(R.string.wait_download1);
                break;
            case PAUSE:
                tvDownloadInfo.setText(R.string.wait_pause);
                break;
            case ERROR:
                tvDownloadInfo.setText(R.string.download_fail);
                break;
            case DONE:
                tvDownloadInfo.setText(R.string.already_download);
                break;
            default:
                break;
        }
    }

    public void showHader(int hader) {
        llDownloadHeaderRootBox.setVisibility(hader);
        LinearLayout.LayoutParams param = null;
        // VISIBLE gives a full-width divider of height d_0_5; every other value, GONE or
        // INVISIBLE, adds a d_20 left margin so the divider is indented under a hidden header.
        if (hader == VISIBLE) {
            param = new LinearLayout.LayoutParams(LayoutParams
                    .MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.d_0_5));
            vvDownloadCutLineBox.setLayoutParams(param);
        } else {
            param = new LinearLayout.LayoutParams(LayoutParams
                    .MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.d_0_5));
            param.setMargins(getResources().getDimensionPixelSize(R.dimen.d_20), 0, 0, 0);
            vvDownloadCutLineBox.setLayoutParams(param);
        }
    }


    public void setHeaderTitle(String header) {
        tvHeaderTitle.setText(header);
    }

    public void showHeaderBox(int headerBox) {
        vvHeaderCutBox.setVisibility(headerBox);
    }
}
