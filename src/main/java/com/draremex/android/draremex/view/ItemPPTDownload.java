/*
 * Shows one downloaded file as a list row with its name, its formatted size and, in edit mode, a
 * check icon. setData reads the edit-mode and selection flags from the DownloadInfo on each call.
 * Switching edit mode or selection therefore only needs a new setData call with the updated entry.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;
import cn.dalmevia.android.downloader.util.DownloadFormat;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemPPTDownload extends AbsLinearLayout<DownloadInfo> {

    @Bind(R.id.tv_download_title)
    TextView tvDownloadTitle;
    @Bind(R.id.tv_download_info)
    TextView tvDownloadInfo;
    @Bind(R.id.iv_download_check)
    public ImageView ivDownloadCheck;

    public ItemPPTDownload(Context context) {
        super(context);
    }

    public ItemPPTDownload(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemPPTDownload(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemPPTDownload(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_download_content;
    }

    @Override
    public void setData(DownloadInfo data) {
        super.setData(data);
        tvDownloadTitle.setText(data.getName());
        // The size is written in both modes; edit mode only hides it.
        tvDownloadInfo.setText(DownloadFormat.formatSize(data.getSize()));
        // Both branches set the visibility of the icon and of the size text, so a reused row never
        // keeps the other mode's look. For example, edit mode with isSelected true shows the check
        // drawable and hides the size.
        if (data.isEditModel()) {
            ivDownloadCheck.setVisibility(VISIBLE);
            tvDownloadInfo.setVisibility(GONE);
            if (data.isSelected()) {
                ivDownloadCheck.setImageResource(R.drawable.check);
            } else {
                ivDownloadCheck.setImageResource(R.drawable.uncheck);
            }
        } else {
            ivDownloadCheck.setVisibility(GONE);
            tvDownloadInfo.setVisibility(VISIBLE);
        }
    }
}
