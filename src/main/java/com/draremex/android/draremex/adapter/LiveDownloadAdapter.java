package com.draremex.android.draremex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.dalmevia.android.common.adapter.BaseListAdapter;

import com.draremex.android.draremex.view.ItemLiveDownloading;
import com.gensee.download.VodDownLoadEntity;

/**
 * 直播回放下载列表适配器
 */
public class LiveDownloadAdapter extends BaseListAdapter<VodDownLoadEntity> {

    public LiveDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLiveDownloading itemView;
        if (convertView == null) {
            itemView = new ItemLiveDownloading(getContext());
        } else {
            itemView = (ItemLiveDownloading) convertView;
        }
        itemView.setData(getData(position));
        return itemView;
    }
}
