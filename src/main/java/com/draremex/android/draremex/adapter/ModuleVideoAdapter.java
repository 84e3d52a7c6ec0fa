/*
 * Lists a course module's videos and ties each row to its download, if one exists. getView reuses
 * or creates an ItemModelVideoView and fills it from the course entry. When the DownloadManager
 * knows the course's generated id, getView sets on that DownloadInfo a ModuleDownloadCallback that
 * holds the row through a SoftReference. Download events can then refresh the row, while the view
 * itself can still be reclaimed.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.ItemModelVideoView;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;

import com.draremex.android.draremex.domain.CourseModuleInfo;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 课程模块视频列表适配器
 */
public class ModuleVideoAdapter extends BaseListAdapter<CourseModuleInfo.DataEntity> {

    private final DownloadManager downloadService;

    public ModuleVideoAdapter(Context context) {
        super(context);
        downloadService = DownloadService.getDownloadManager(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemModelVideoView videoView;
        if (convertView == null) {
            videoView = new ItemModelVideoView(getContext());
        } else {
            videoView = (ItemModelVideoView) convertView;
        }

        CourseModuleInfo.DataEntity course = getData(position);
        videoView.setData(course);
        videoView.initDownloadStatus();

        // 获取下载任务的更新句柄
        DownloadInfo downloadInfo = downloadService.getDownloadInfo(DownloadUtils.generateCourseId(course));
        if (downloadInfo != null) {
            Reference<ItemModelVideoView> videoReference = new SoftReference<ItemModelVideoView>(videoView);
            downloadInfo.setCallback(new ModuleDownloadCallback(videoReference));
            videoView.setDownloadData(downloadInfo);
        } else {
            videoView.setDownloadData(null);
        }
        return videoView;
    }

    /**
     * 下载任务回调
     */
    class ModuleDownloadCallback extends AbstractDownloadTask {
        public ModuleDownloadCallback(Reference<ItemModelVideoView> videoReference) {
            super(videoReference);
        }

        @Override
        public void refreshTarget() {
            if (getTarget() == null) {
                return;
            }
            // Assumes the target is a SoftReference, which holds for the constructor call here. A
            // cleared reference means the row is gone, and the refresh is skipped.
            SoftReference<ItemModelVideoView> view = (SoftReference<ItemModelVideoView>) getTarget();
            if (view == null || view.get() == null) {
                return;
            }
            view.get().refresh();
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed");
            // Redraws the whole list, so every visible row is bound again and looks up its
            // download afresh.
            notifyDataSetChanged();
            super.onRemoved();
        }
    }
}
