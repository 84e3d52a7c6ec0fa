/*
 * A download list item that shows one DownloadInfo as a title, an info line, an edit-mode check
 * mark and a controller icon. setData fills the title and size, chooses between the check mark and
 * the info text by edit mode, then calls refresh. refresh rewrites the info line and controller
 * icon from the download status. It can also be called on its own to redraw the same item as the
 * status changes, using the DownloadInfo kept from the last setData. The base class receives the
 * layout through getLayoutId.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.AbsLinearLayout;
import cn.dalmevia.android.downloader.util.DownloadFormat;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemPPTDownloading extends AbsLinearLayout<DownloadInfo> {
    /**
     * The last DownloadInfo passed to setData, and the only input refresh reads. A DELETE status
     * sets it to null, and refresh then does nothing until setData is called again.
     */
    private DownloadInfo data;

    @Bind(R.id.tv_download_title)
    TextView tvDownloadTitle;

    @Bind(R.id.tv_download_info)
    TextView tvDownloadInfo;

    @Bind(R.id.iv_download_check)
    public ImageView ivDownloadCheck;

    @Bind(R.id.iv_download_controller)
    ImageView ivDownloadController;

    @Bind(R.id.rl_download_controller)
    public RelativeLayout rlDownloadController;

    public ItemPPTDownloading(Context context) {
        super(context);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemPPTDownloading(Context context, AttributeSet attrs) {
        super(context, attrs);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemPPTDownloading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Class<Hack> hackClass = Hack.class;
    }

    public ItemPPTDownloading(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_downloading_content;
    }

    @Override
    public void setData(DownloadInfo downloadInfo) {
        super.setData(downloadInfo);
        data = downloadInfo;
        tvDownloadTitle.setText(data.getName());
        tvDownloadInfo.setText(DownloadFormat.formatSize(data.getSize()));
        // In edit mode the check mark replaces the size text. Because refresh runs afterwards and
        // shows the info text again for START, LOADING, WAITING and DONE, the text stays hidden in
        // edit mode only for the other statuses.
        if (data.isEditModel()) {
            ivDownloadCheck.setVisibility(VISIBLE);
            tvDownloadInfo.setVisibility(GONE);
            // The check mark's image follows the selection flag: the check drawable when selected,
            // otherwise the uncheck drawable.
            if (data.isSelected()) {
                ivDownloadCheck.setImageResource(com.gensee.rtmpresourcelib.R.drawable.check);
            } else {
                ivDownloadCheck.setImageResource(com.gensee.rtmpresourcelib.R.drawable.uncheck);
            }
        } else {
            ivDownloadCheck.setVisibility(GONE);
            tvDownloadInfo.setVisibility(VISIBLE);
        }
        refresh();
    }

    public void refresh() {
        if (data != null) {
            // Only tvDownloadInfo and ivDownloadController change here. The title and check mark
            // keep what setData gave them.
            switch (data.getStatus()) {
                case DELETE:
                    // Only the reference is dropped. The views keep their last content, and later
                    // refresh calls skip the switch.
                    data = null;
                    break;
                case START:
                case LOADING:
                    // Progress and total size are each passed through formatSize and joined with a
                    // slash, progress first.
                    tvDownloadInfo.setText(DownloadFormat.formatSize(data.getProgress()) + "/" + DownloadFormat.formatSize(data
                            .getSize()));
                    tvDownloadInfo.setVisibility(View.VISIBLE);
                    ivDownloadController.setVisibility(View.GONE);
                    break;
                case WAITING:
                    tvDownloadInfo.setText("等待中");
                    tvDownloadInfo.setVisibility(View.VISIBLE);
                    ivDownloadController.setVisibility(View.GONE);
                    break;
                // Paused and failed downloads hide the info text and show the controller icon. The
                // text itself is left unchanged.
                case PAUSE:
                case ERROR:
                    tvDownloadInfo.setVisibility(View.GONE);
                    ivDownloadController.setVisibility(View.VISIBLE);
                    break;
                case DONE:
                    // A finished item shows only the total size, as setData set before refresh.
                    tvDownloadInfo.setText(DownloadFormat.formatSize(data.getSize()));
                    tvDownloadInfo.setVisibility(View.VISIBLE);
                    ivDownloadController.setVisibility(View.GONE);
                    LogUtils.logDebug("download finish");
                    break;
                // Any other status leaves both views as they were.
                default:
                    break;
            }
        }
    }
}
