/*
 * Renders in-progress downloads as ItemVideoDownloading rows grouped under parent headers, and
 * wires each row's controls. Each getView call gives the DownloadInfo a callback that refreshes
 * that row through a SoftReference. It hooks the check box to a selection toggle and the info text
 * to pause or resume, then sets header visibility by comparing parentId with the previous row.
 * DownloadActionListener reads the package-visible downloader and settings fields on click.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.util.AppPreferences;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.android.draremex.view.ItemVideoDownloading;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class VideoDownloadingAdapter extends BaseListAdapter<DownloadInfo> {

    final DownloadManager downloader;
    final AppPreferences settings;

    private OnItemRemovedListener itemRemovedListener;

    public void setItemRemovedListener(OnItemRemovedListener itemRemovedListener) {
        this.itemRemovedListener = itemRemovedListener;
    }

    /**
     * Last-bound row, overwritten on each getView call; the callbacks keep their own references.
     */
    private ItemVideoDownloading downloadItemView;

    public VideoDownloadingAdapter(Context context, DownloadManager downloader) {
        super(context);
        settings = AppPreferences.getInstance(context);
        this.downloader = downloader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            downloadItemView = new ItemVideoDownloading(getContext());
        } else {
            downloadItemView = (ItemVideoDownloading) convertView;
        }

        final DownloadInfo data = getData(position);
        // Replaces the item's callback on each bind so progress refreshes reach the view that now
        // shows it; the soft reference does not keep the row alive.
        data.setCallback(new DownloadingItemCallback(new SoftReference<>(downloadItemView)));
        downloadItemView.setData(data);
        downloadItemView.ivDownloadCheck.setOnClickListener(new VideoDownloadingToggleListener(this, data));
        // The click handler stores the position, not the item, and looks the item up again when
        // tapped.
        downloadItemView.tvDownloadInfo.setOnClickListener(new DownloadActionListener(this, position));

        if (position == 0) {
            downloadItemView.showHeaderBox(View.GONE);
        } else {
            downloadItemView.showHeaderBox(View.VISIBLE);
        }

        // A parentId of -1 means the item belongs to no group and gets no header.
        if (data.getParentId() == -1) {
            downloadItemView.showHader(View.GONE);
        } else {
            try {
                DownloadInfo data1 = getData(position);
                DownloadInfo data2;
                // Row 0 has no previous row, so a grouped first item always shows its header.
                if (position == 0) {
                    downloadItemView.showHader(View.VISIBLE);
                    downloadItemView.setHeaderTitle(data.getParentName());
                } else {
                    data2 = getData(position-1);
                    // A header shows where parentId changes: parentIds 3, 3, 8 give headers at
                    // rows 0 and 2 only.
                    if (data2.getParentId() == data1.getParentId()) {
                        downloadItemView.showHader(View.GONE);
                    } else {
                        downloadItemView.showHader(View.VISIBLE);
                        downloadItemView.setHeaderTitle(data.getParentName());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return downloadItemView;
    }

    class DownloadingItemCallback extends AbstractDownloadTask {

        public DownloadingItemCallback(Reference<ItemVideoDownloading> target) {
            super(target);
        }

        @Override
        public void refreshTarget() {
            // Returns without refreshing when the reference or the soft-referenced view is gone,
            // so a collected row is skipped.
            if(null != getTarget()) {
                final SoftReference<ItemVideoDownloading> target = (SoftReference<ItemVideoDownloading>) getTarget();
                if(null == target || null == target.get()) {
                    return;
                }

                final ItemVideoDownloading view = target.get();
                if(null != view) {
                    view.refresh();
                }
            }
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed downloading item");

            // Notifies the listener set at the time of removal, then lets the base class finish
            // its removal handling.
            if (itemRemovedListener != null) {
                itemRemovedListener.onItemRemoved();
            }

            super.onRemoved();
        }
    }

    static class ViewHolder extends BaseViewHolder {

        @Bind(R.id.tv_download_title)
        TextView tvDownloadTitle;
        @Bind(R.id.tv_download_info)
        TextView tvDownloadInfo;
        @Bind(R.id.iv_download_check)
        ImageView ivDownloadCheck;

        protected ViewHolder() {
            super(null);
        }
    }
}
