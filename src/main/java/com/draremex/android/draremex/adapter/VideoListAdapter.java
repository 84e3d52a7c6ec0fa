/*
 * Lists a stage's videos, highlights the row at selectedPosition and ties each row to its download
 * task. getView binds the video, finds its task by the id DownloadUtils.generateStageId builds,
 * and attaches a VideoDownloadCallback that refreshes the row through a soft reference.
 * createDownload checks free space and then the network, and builds a task with the ids given to
 * the constructor. It then wires that task to the on-screen row, if one is found by tag, and
 * starts it. enterEditMode and exitEditMode set per-item flags that VideoEditClickListener reads
 * when a row's download controller is clicked.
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
import cn.dalmevia.android.common.view.ItemStageVideoListView;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.activity.PlayerVideoActivity;
import com.draremex.android.draremex.domain.VideosEntity;
import com.draremex.android.draremex.util.ToastUtils;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 课程列表
 *
 */
public class VideoListAdapter extends BaseListAdapter<VideosEntity> {

    private final cn.dalmevia.android.common.util.AppPreferences userHelper;
    /**
     * Index of the row drawn as selected; getView compares it with each position, and it starts at
     * 0.
     */
    private int selectedPosition;
    public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	private final DownloadManager downloadService;
    /**
     * These ids and the parent name are fixed for the adapter's lifetime and passed into every
     * task createDownload builds.
     */
    private final int parentId;
    private final String parentName;
    private final int goodsId;
    private final int subjectId;

    public VideoListAdapter(Context context, int parentId, String parentName, int goodsId, int subjectId) {
        super(context);
        userHelper = AppPreferences.getInstance(context);
        this.parentId = parentId;
        this.parentName = parentName;
        this.goodsId = goodsId;
        this.subjectId = subjectId;
        downloadService = DownloadService.getDownloadManager(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemStageVideoListView ivView = null;
        if (convertView == null) {
            ivView = new ItemStageVideoListView(getContext());
        } else {
            ivView = (ItemStageVideoListView) convertView;
        }

        VideosEntity video = getData(position);
        // Only the row whose position equals selectedPosition is marked selected; all other rows
        // are explicitly unmarked.
        ivView.setIsSelect(selectedPosition == position);
        ivView.setData(video);
        ivView.initDownloadStatus();
        // 获取下载任务的更新句柄
        int url = DownloadUtils.generateStageId(video);
        DownloadInfo downloadInfo = downloadService.getDownloadInfo(url);
        if (downloadInfo != null) {
            // A soft reference means the download task's callback does not keep the row alive when
            // memory is short.
            Reference<ItemStageVideoListView> videoWeakReference = new SoftReference<ItemStageVideoListView>(ivView);
            downloadInfo.setCallback(new VideoDownloadCallback(videoWeakReference));
            ivView.setDownloadData(downloadInfo);
            LogUtils.logDebugWithArgs("getview:{},{}", ivView, downloadInfo.getName());
        } else {
            ivView.setDownloadData(null);
        }
        
        // A new listener is made on each bind and captures the current position, so a recycled row
        // toggles the item it now shows.
        ivView.rlDownloadController.setOnClickListener(new VideoEditClickListener(VideoListAdapter.this,position));
        return ivView;
    }

    /**
     * 剩余空间不足
     */
    private void onNoSpace() {
    }

    /**
     * Space is checked first, then the network; either failure returns before any task is created
     * or started.
     */
    public void createDownload(VideosEntity data) {
        // 添加到service进行下载
        LogUtils.logDebugWithArgs("createDownload {},{}", data.getVideoId(), data.getVideoName());

        if (!DownloadUtils.hasStorageSpace()) {
            // 判断是否有足够空间
            onNoSpace();
            LogUtils.logDebug("createDownload not space");
            return;
        } else if (!NetworkUtil.isNetworkAvailable(context)) {
            // 判断是否有网络
    	    ToastUtils.showShortResToast((FragmentActivity) (getContext()), R.string.user_center_no_network);
            LogUtils.logDebug("createDownload net work error");
            return;
        }

        // The user id is read from preferences at call time and passed as a string, alongside the
        // constructor's parent, goods and subject ids.
        DownloadInfo downloadInfo = DownloadUtils.createStageDownload(context, data,
                String.valueOf(AppPreferences.getInstance(getContext()).getUserId()), parentId, parentName,
                goodsId, subjectId);

        // The row is found by the tag data.getPosition(), and the cast requires the context to be
        // a PlayerVideoActivity. If that row is not on screen, the task starts with no callback
        // until getView attaches one.
        View view = ((PlayerVideoActivity) context).getVideoListView().findViewWithTag(data.getPosition());
        // 设置下载进度
        if (view != null) {
            ItemStageVideoListView childView = (ItemStageVideoListView) view;
            childView.setDownloadData(downloadInfo);
            downloadInfo.setCallback(new VideoDownloadCallback(new SoftReference<ItemStageVideoListView>(
                    childView)));
        }

        LogUtils.logDebugWithArgs("createDownload {},{},{}", downloadInfo.getName(), downloadInfo.getUrl(),
                downloadInfo.getPath());
         // The task is started only after the callback is attached, so a visible row receives
         // progress from the first update.
         downloadService.startDownload(downloadInfo);
    }

    /**
     * 下载任务回调
     */
    class VideoDownloadCallback extends AbstractDownloadTask {
        /**
         * Passes the row reference to the base task, which refreshTarget reads back.
         */
        public VideoDownloadCallback(Reference<ItemStageVideoListView> videoWeakReference) {
            super(videoWeakReference);

        }

        @Override
        public void refreshTarget() {
            // Progress events are ignored once the reference or the row it points to is gone.
            if (getTarget() == null) {
                return;
            }
            SoftReference<ItemStageVideoListView> view = (SoftReference<ItemStageVideoListView>)getTarget();
            if (view == null || view.get() == null) {
                return;
            }
            view.get().refresh();
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed");
            // Rebinding after a removal makes every row run its task lookup again in getView.
            notifyDataSetChanged();
            super.onRemoved();
        }
    }
    		
    public void enterEditMode(){
      	// Edit mode is stored on each item rather than in the adapter, so the flag is set on every
      	// entry and a single notify redraws all rows.
      	int len = datas.size();
      	for(int i=0;i<len;i++){
      		getData(i).setEditModel(true);
      	}
      	notifyDataSetChanged();
      }
      
    public void exitEditMode(){
      	int len = datas.size();
      	// Leaving edit mode also clears every selection, so entering it again starts with nothing
      	// selected.
      	for(int i=0;i<len;i++){
      		getData(i).setEditModel(false);
      		getData(i).setSelected(false);
      	}
      	notifyDataSetChanged();
      }


}
