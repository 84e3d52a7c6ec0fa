/*
 * Lists live replay downloads, one ItemLiveDownloading row per VodDownLoadEntity. Each getView
 * binds the entity and attaches new listeners to the row's check and controller views. Those
 * listeners reach back into this adapter for the downloader and the optional removal listener.
 */
package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.android.draremex.view.ItemLiveDownloading;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;

/**
 * 直播回放下载列表适配器
 */
public class LiveDownloadAdapter extends BaseListAdapter<VodDownLoadEntity> {

    /**
     * Package-visible so the row listeners can call delete and download on it directly.
     */
    final VodDownLoader downloader;

    /**
     * May stay null; the delete listener checks for that before calling it.
     */
    OnItemRemovedListener listener;

    public LiveDownloadAdapter(Context context, VodDownLoader downloader) {
        super(context);
        this.downloader = downloader;
    }

    public void setListener(OnItemRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLiveDownloading itemView;
        if (convertView == null) {
            itemView = new ItemLiveDownloading(getContext());
        } else {
            itemView = (ItemLiveDownloading) convertView;
        }
        VodDownLoadEntity data = getData(position);
        itemView.setData(data);
        // New listeners are attached on every call, so a recycled row acts on the entity it shows
        // now, not the one it showed before.
        itemView.ivDownloadCheck.setOnClickListener(new LiveDownloadDeleteListener(this, data));
        itemView.rlDownloadController.setOnClickListener(new LiveDownloadResumeListener(this, data));
        return itemView;
    }
}
