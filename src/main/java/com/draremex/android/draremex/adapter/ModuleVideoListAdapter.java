/*
 * Lists a module's videos on the player page, marks the selected row and links each row to its
 * download. getView binds a row and, when a download exists for the video, sets on its
 * DownloadInfo a callback that holds the row through a SoftReference. createDownload checks
 * storage and network, builds the download from the user id and the ids passed to the constructor,
 * binds it to the row if that row is found, and starts it. In edit mode, a tap on a row's download
 * area toggles that entry's selection.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.ItemModelVideoListView;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.draremex.android.draremex.activity.PlayerVideoActivity;
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 播放页的模块课程列表 (VideoListAdapter 的模块视频版)
 */
public class ModuleVideoListAdapter extends BaseListAdapter<CourseModuleInfo.DataEntity> {

    /**
     * Row drawn as selected; it is 0 until set. setSelectedPosition does not notify, so a change
     * shows on the next rebind.
     */
    private int selectedPosition;
    private final DownloadManager downloadService;
    private final int parentId;
    private final String parentName;
    private final int goodsId;
    private final int subjectId;

    public ModuleVideoListAdapter(Context context, int parentId, String parentName, int goodsId, int subjectId) {
        super(context);
        this.parentId = parentId;
        this.parentName = parentName;
        this.goodsId = goodsId;
        this.subjectId = subjectId;
        downloadService = DownloadService.getDownloadManager(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemModelVideoListView ivView;
        if (convertView == null) {
            ivView = new ItemModelVideoListView(getContext());
        } else {
            ivView = (ItemModelVideoListView) convertView;
        }

        CourseModuleInfo.DataEntity video = getData(position);
        ivView.setIsSelect(selectedPosition == position);
        ivView.setData(video);
        ivView.initDownloadStatus();
        // 获取下载任务的更新句柄
        DownloadInfo downloadInfo = downloadService.getDownloadInfo(DownloadUtils.generateCourseId(video));
        if (downloadInfo != null) {
            Reference<ItemModelVideoListView> videoReference = new SoftReference<ItemModelVideoListView>(ivView);
            downloadInfo.setCallback(new ModuleDownloadCallback(videoReference));
            ivView.setDownloadData(downloadInfo);
        } else {
            ivView.setDownloadData(null);
        }

        // 编辑模式下点击切换选中状态
        ivView.rlDownloadController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getData(position).isEditModel()) {
                    getData(position).setSelected(!getData(position).isSelected());
                    notifyDataSetChanged();
                }
            }
        });
        return ivView;
    }

    public void createDownload(CourseModuleInfo.DataEntity data) {
        // 添加到service进行下载
        LogUtils.logDebugWithArgs("createDownload {},{}", data.getVideoId(), data.getVideoName());

        // Lack of space only logs and returns, with no toast, unlike the network check below.
        if (!DownloadUtils.hasStorageSpace()) {
            // 判断是否有足够空间
            LogUtils.logDebug("createDownload not space");
            return;
        } else if (!NetworkUtil.isNetworkAvailable(context)) {
            // 判断是否有网络
            ToastUtils.showShortResToast((FragmentActivity) (getContext()), R.string.user_center_no_network);
            LogUtils.logDebug("createDownload net work error");
            return;
        }

        DownloadInfo downloadInfo = DownloadUtils.createCourseDownload(context, data,
                String.valueOf(AppPreferences.getInstance(getContext()).getUserId()), parentId, parentName,
                goodsId, subjectId);

        // The row is found by the entry's position stored as its view tag, and context must be a
        // PlayerVideoActivity. A row that is not found gets no callback or download data here.
        View view = ((PlayerVideoActivity) context).getVideoListView().findViewWithTag(data.getPosition());
        // 设置下载进度
        if (view != null) {
            ItemModelVideoListView childView = (ItemModelVideoListView) view;
            childView.setDownloadData(downloadInfo);
            downloadInfo.setCallback(new ModuleDownloadCallback(new SoftReference<ItemModelVideoListView>(
                    childView)));
        }

        LogUtils.logDebugWithArgs("createDownload {},{},{}", downloadInfo.getName(), downloadInfo.getUrl(),
                downloadInfo.getPath());
        // Started after the callback is set, so progress posts from the start of the transfer can
        // reach the row.
        downloadService.startDownload(downloadInfo);
    }

    /**
     * 下载任务回调
     */
    class ModuleDownloadCallback extends AbstractDownloadTask {
        public ModuleDownloadCallback(Reference<ItemModelVideoListView> videoReference) {
            super(videoReference);
        }

        @Override
        public void refreshTarget() {
            if (getTarget() == null) {
                return;
            }
            // A cleared soft reference means the row view is gone, so there is nothing to refresh.
            SoftReference<ItemModelVideoListView> view = (SoftReference<ItemModelVideoListView>) getTarget();
            if (view == null || view.get() == null) {
                return;
            }
            view.get().refresh();
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed");
            notifyDataSetChanged();
            super.onRemoved();
        }
    }

    /**
     * Works on the base class's datas list: every entry gets the flag, then one notify redraws the
     * rows with their edit controls.
     */
    public void enterEditMode() {
        int len = datas.size();
        for (int i = 0; i < len; i++) {
            getData(i).setEditModel(true);
        }
        notifyDataSetChanged();
    }

    public void exitEditMode() {
        int len = datas.size();
        for (int i = 0; i < len; i++) {
            getData(i).setEditModel(false);
            // Leaving edit mode also clears each selection, so edit mode always starts again with
            // nothing selected.
            getData(i).setSelected(false);
        }
        notifyDataSetChanged();
    }
}
