/*
 * Shows download entries in a list, each row being an ItemPPTDownload view that is handed its
 * DownloadInfo. For every row drawn, getView attaches a new DownloadRemovedCallback to that entry.
 * The callback holds the row view through a soft reference. When the entry is removed it tells the
 * OnItemRemovedListener, if one is set, and then runs the base removal handling. Each row's check
 * icon also gets a click handler built from this adapter and the row's entry.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.dalmevia.android.common.util.LogUtils;
import cn.dalmevia.android.common.view.BaseViewHolder;
import cn.dalmevia.android.common.adapter.BaseListAdapter;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.domain.DownloadInfo;

import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.android.draremex.view.ItemPPTDownload;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

public class PPTDownloadAdapter extends BaseListAdapter<DownloadInfo> {

    private final DownloadManager downloader;

    private OnItemRemovedListener listener;

    public void setListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    public PPTDownloadAdapter(Context context, DownloadManager downloader) {
        super(context);
        this.downloader = downloader;
    }

    /**
     * Shared field overwritten by every getView call, so it holds the last row drawn, not any
     * particular one.
     */
    private ItemPPTDownload itemView;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            itemView = new ItemPPTDownload(getContext());
        } else {
            itemView = (ItemPPTDownload) convertView;
        }
        DownloadInfo downloadInfo = getData(position);
        // The soft reference lets the row view be reclaimed under memory pressure instead of being
        // kept alive by the download entry.
        DownloadRemovedCallback callback = new DownloadRemovedCallback(new SoftReference<>(itemView));
        downloadInfo.setCallback(callback);
        itemView.setData(downloadInfo);
        itemView.ivDownloadCheck.setOnClickListener(new DownloadCheckClickListener(this, downloadInfo));
        return itemView;
    }

    class DownloadRemovedCallback extends AbstractDownloadTask {

        public DownloadRemovedCallback(Reference<ItemPPTDownload> reference) {
            super(reference);
        }

        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed download item");
            if (listener != null) listener.onItemRemoved();
            super.onRemoved();
        }

        /**
         * Empty, so this callback adds nothing when asked to refresh its row.
         */
        @Override
        public void refreshTarget() {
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
