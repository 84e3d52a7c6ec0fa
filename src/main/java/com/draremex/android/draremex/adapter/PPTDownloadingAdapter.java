/*
 * Adapts a list of DownloadInfo entries to ItemPPTDownloading rows for downloads in progress.
 * getView reuses or creates a row and attaches a fresh DownloadItemCallback to the entry. That
 * callback holds the row through a SoftReference. getView then fills the row and wires click
 * listeners for the check icon and the controller area. The callback redraws its row when the
 * download task calls refreshTarget. It tells the OnItemRemovedListener when an entry is removed.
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
import com.draremex.android.draremex.view.ItemPPTDownloading;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 * ppt资源下载的正在下载列表适配器
 */
public class PPTDownloadingAdapter extends BaseListAdapter<DownloadInfo> {

    final DownloadManager downloader;

    /**
     * May stay null; onRemoved checks it before calling.
     */
    private OnItemRemovedListener listener;

    public void setListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    /**
     * Shared across calls and overwritten by each getView, so it only holds the row built most
     * recently.
     */
    private ItemPPTDownloading item;

    public PPTDownloadingAdapter(Context context, DownloadManager manager) {
        super(context);
        this.downloader = manager;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row to reuse. A recycled one is cast back,
        // which assumes the list only returns rows this adapter built.
        if (convertView == null) {
            item = new ItemPPTDownloading(getContext());
        } else {
            item = (ItemPPTDownloading) convertView;
        }
        final DownloadInfo info = getData(position);
        // Each draw replaces the entry's callback, so progress goes to the row now showing it. The
        // soft reference lets the entry avoid holding the row strongly.
        info.setCallback(new DownloadItemCallback(new SoftReference<ItemPPTDownloading>(item)));

        item.setData(info);

        // Listeners are rebuilt on every draw because a recycled row may now show a different
        // entry.
        item.ivDownloadCheck.setOnClickListener(new PptDownloadCheckClickListener(this, info));

        item.rlDownloadController.setOnClickListener(new PptDownloadClickListener(this, position));

        return item;
    }

    // 下载状态回调：刷新对应条目，条目移除时通知监听器
    class DownloadItemCallback extends AbstractDownloadTask {

        public DownloadItemCallback(Reference<ItemPPTDownloading> target) {
            super(target);
        }

        /**
         * The cast matches the SoftReference that getView passes in. If the row has been
         * reclaimed, get() returns null and the refresh is skipped.
         */
        @Override
        public void refreshTarget() {
            if (this.getTarget() != null) {
                SoftReference<ItemPPTDownloading> softReference = (SoftReference) getTarget();
                if (softReference != null && softReference.get() != null) {
                    softReference.get().refresh();
                }
            }
        }

        /**
         * Logs and notifies the listener first, then runs the base removal handling.
         */
        @Override
        public void onRemoved() {
            LogUtils.logDebug("removed downloading item");
            if (listener != null) {
                listener.onItemRemoved();
            }
            super.onRemoved();
        }
    }

    /**
     * Passes null to BaseViewHolder, so its fields are filled only when ButterKnife binds it with
     * its ViewBinder.
     */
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
