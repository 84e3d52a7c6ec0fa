/*
 * Renders downloaded videos as ItemVideoDownload rows grouped under parent headers. Each getView
 * call attaches a download callback that holds the row only softly and hooks the check box to a
 * selection toggle. It then sets header visibility by comparing parentId with the previous row.
 * When the callback's onRemoved runs, it tells the optional OnItemRemovedListener.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.android.draremex.view.ItemVideoDownload;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * 已下载的视频列表的adapter
 */
public class VideoDownloadAdapter extends BaseListAdapter<DownloadInfo> {

    private final DownloadManager downloader;

    /**
     * Last-bound row view, overwritten on every getView call, so it holds no per-row state.
     */
    private ItemVideoDownload downloadItemView;

    private OnItemRemovedListener itemRemovedListener;

    public void setItemRemovedListener(OnItemRemovedListener itemRemovedListener) {
        this.itemRemovedListener = itemRemovedListener;
    }

    public VideoDownloadAdapter(Context context, DownloadManager downloader) {
        super(context);
        this.downloader = downloader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            downloadItemView = new ItemVideoDownload(getContext());
        } else {
            downloadItemView = (ItemVideoDownload) convertView;
        }

        final DownloadInfo data = getData(position);
        // Each bind replaces the item's callback with one pointing at the view now showing it; the
        // SoftReference lets the row be collected.
        data.setCallback(new RemovedItemCallback(new SoftReference<>(downloadItemView)));
        downloadItemView.setData(data);

        downloadItemView.ivDownloadCheck.setOnClickListener(new VideoDownloadToggleListener(this, data));

        // The top row hides the header box, and every later row shows it.
        if (position == 0) {
            downloadItemView.showHeaderBox(View.GONE);
        } else {
            downloadItemView.showHeaderBox(View.VISIBLE);
        }

        // A parentId of -1 marks an item outside any group, so it gets no header.
        if (data.getParentId() == -1) {
            downloadItemView.showHader(View.GONE);
        } else {
            try {
                // A header shows only where a group starts. For parentIds 5, 5, 7 at rows 0 to 2,
                // rows 0 and 2 show their parentName and row 1 hides it.
                if (position > 0 && data.getParentId() == getData(position - 1).getParentId() && data.getParentId() != -1) {
                    downloadItemView.showHader(View.GONE);
                } else {
                    downloadItemView.showHader(View.VISIBLE);
                    downloadItemView.setHeaderTitle(data.getParentName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return downloadItemView;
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

    class RemovedItemCallback extends AbstractDownloadTask {

        public RemovedItemCallback(Reference<ItemVideoDownload> target) {
            super(target);
        }

        @Override
        public void refreshTarget() {

        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed download item");

            // The listener is read when removal happens, so one set after binding is still
            // notified; super.onRemoved runs afterward.
            if (itemRemovedListener != null) {
                itemRemovedListener.onItemRemoved();
            }

            super.onRemoved();
        }
    }

}
