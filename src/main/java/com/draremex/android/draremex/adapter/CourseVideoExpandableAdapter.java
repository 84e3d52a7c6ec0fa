/*
 * Feeds an expandable list in which each group is a course stage and its children are that stage's
 * videos, and links each video row to its download task. getChildrenCount and getChildView both
 * index into the group entity's videos list. getChildView looks up a DownloadInfo by the id
 * DownloadUtils.generateStageId builds from the video. If a task exists, it installs a
 * ChildDownloadCallback that holds a soft reference to the row. Every binding calls setCallback
 * again with a callback for the row being bound, so progress goes to whichever view last showed
 * that video.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseExpandableAdapter;
import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.ItemVideoChildView;
import cn.dalmevia.android.common.view.ItemVideoGroupView;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;

import com.draremex.android.draremex.domain.CourseStageVideoInfo;
import com.draremex.android.draremex.domain.VideosEntity;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 课程视频列表适配器
 */
public class CourseVideoExpandableAdapter extends BaseExpandableAdapter<CourseStageVideoInfo.DataEntity> {

    /**
     * Looked up once from the context and shared by all rows; getChildView queries it for each
     * bound video's task.
     */
    private final DownloadManager downloadService;

    public CourseVideoExpandableAdapter(Context context) {
        super(context);
        downloadService = DownloadService.getDownloadManager(context);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's videos list, so a group with an empty list
        // shows no children.
        return getGroupData(groupPosition).getVideos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ItemVideoGroupView view = null;
        // A recycled view is reused when the list offers one; the cast assumes the list only
        // recycles views this method created.
        if (convertView == null) {
            view = new ItemVideoGroupView(getContext());
        } else {
            view = (ItemVideoGroupView) convertView;
        }

        CourseStageVideoInfo.DataEntity courseStage = getGroupData(groupPosition);
        view.setDividerPadding(10);
        view.setData(courseStage);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        ItemVideoChildView childVideoView = null;
        if (convertView == null) {
            childVideoView = new ItemVideoChildView(getContext());
        } else {
            childVideoView = (ItemVideoChildView) convertView;
        }
        // Children are addressed by index in the group's videos list, the same list
        // getChildrenCount measures.
        VideosEntity video = getGroupData(groupPosition).getVideos().get(childPosition);
        childVideoView.setDividerPadding(10);
        childVideoView.setData(video);
        childVideoView.initDownloadStatus();

        // 获取下载任务的更新句柄
        final int urlP = DownloadUtils.generateStageId(video);
        // Finds the existing task by the id generated from the video; a null result means no task
        // and takes the else branch.
        DownloadInfo downloadInfo = downloadService.getDownloadInfo(urlP);
        if (downloadInfo != null) {
            // A soft reference lets the row be reclaimed when memory is short even though the
            // download task keeps holding the callback.
            Reference<ItemVideoChildView> videoWeakReference = new SoftReference<ItemVideoChildView>(
                    childVideoView);
            downloadInfo.setCallback(new ChildDownloadCallback(videoWeakReference));
            childVideoView.setDownloadData(downloadInfo);
        } else {
            // The row is still given null here, so every binding path sets the row's download data
            // one way or the other.
            childVideoView.setDownloadData(null);
        }

        return childVideoView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 下载任务回调
     */
    class ChildDownloadCallback extends AbstractDownloadTask {
        /**
         * Hands the row reference to the base task, from which refreshTarget reads it back through
         * getTarget.
         */
        public ChildDownloadCallback(Reference<ItemVideoChildView> videoWeakReference) {
            super(videoWeakReference);
        }

        @Override
        public void refreshTarget() {
            // Returns quietly when the reference is missing or its row has been cleared, so
            // progress events after the view is gone do nothing.
            if (getTarget() == null) {
                return;
            }
            // The cast relies on the constructor having been given a SoftReference, as
            // getChildView does.
            SoftReference<ItemVideoChildView> view = (SoftReference<ItemVideoChildView>)getTarget();
            if (view == null || view.get() == null) {
                return;
            }
            view.get().refresh();
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed");
            // A removed task changes what rows show, so the whole list is rebound before the base
            // class's removal handling runs.
            notifyDataSetChanged();
            super.onRemoved();
        }
    }
}
