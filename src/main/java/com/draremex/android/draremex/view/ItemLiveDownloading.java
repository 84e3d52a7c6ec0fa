/*
 * Renders one VodDownLoadEntity row: its subject as the title, a delete icon, and a status area
 * chosen from the entry's download status. The view fields are bound from the layout named by
 * getLayoutId, and setData relies on them being bound. Every status branch sets the visibility of
 * both the info text and the controller icon, so a reused row shows no leftover state from its
 * previous entry.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.view.AbsLinearLayout;

import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ItemLiveDownloading extends AbsLinearLayout<VodDownLoadEntity> {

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

    public ItemLiveDownloading(Context context) {
        super(context);
    }

    public ItemLiveDownloading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLiveDownloading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemLiveDownloading(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_downloading_content;
    }

    @Override
    public void setData(VodDownLoadEntity data) {
        super.setData(data);
        tvDownloadTitle.setText(data.getVodSubject());
        // The check icon is shown with the edit_delete drawable for every status, unlike the
        // status area below.
        ivDownloadCheck.setVisibility(VISIBLE);
        ivDownloadCheck.setImageResource(R.drawable.edit_delete);
        // Status is compared with the int codes of VodDownLoadStatus. Only FINISH and STOP get
        // their own look; every other code, including an unknown one, falls through to the
        // progress branch.
        int status = data.getnStatus();
        //根据不同的状态来显示不同的效果
        if (VodDownLoadStatus.FINISH.getStatus()==status){
            //下载完成
            tvDownloadInfo.setText(R.string.download_complete);
            tvDownloadInfo.setVisibility(VISIBLE);
            ivDownloadController.setVisibility(GONE);
        }else if (VodDownLoadStatus.STOP.getStatus()==status){
            //下载暂停
            tvDownloadInfo.setVisibility(GONE);
            ivDownloadController.setVisibility(VISIBLE);
            ivDownloadController.setImageResource(R.drawable.download_pause);
        }else {
            //其它情况下都是下载中
            tvDownloadInfo.setVisibility(VISIBLE);
            ivDownloadController.setVisibility(GONE);
            // Shows the raw percent without clamping: for example, getnPercent() of 42 gives
            // "42%".
            tvDownloadInfo.setText(data.getnPercent()+"%");
        }
    }
}
