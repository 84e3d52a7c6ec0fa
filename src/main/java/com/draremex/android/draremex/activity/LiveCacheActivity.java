/*
 * Lists the live replay downloads held by the Gensee VodDownLoader and plays one when it is
 * tapped. initDatas builds the downloader for the user id and download directory and also hands it
 * to the list adapter. updateEmptyView reloads the list from the downloader and switches between
 * the empty view and the list. The download-stop and item-removed callbacks do not touch the views
 * themselves; each posts a message code to LiveCacheHandler, which holds this activity.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dalmevia.android.common.activity.LiveActivity;

import com.draremex.android.draremex.adapter.LiveDownloadAdapter;
import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoader;

import java.util.List;

/**
 * 直播缓存: 列出直播回放的下载
 */
public class LiveCacheActivity extends BaseTitleActivity implements VodDownLoader.OnDownloadListener,
        AdapterView.OnItemClickListener, OnItemRemovedListener {
    private ListView lvDownloading;
    private View noDownloadView;
    private LiveDownloadAdapter adapter;
    private VodDownLoader downloader;
    /**
     * The one target for the message codes that onDLStop and onItemRemoved send.
     */
    private final Handler handler = new LiveCacheHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_cache);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle("直播缓存");
        lvDownloading = (ListView) findViewById(R.id.lv_downloading);
        noDownloadView = findViewById(R.id.include_no_download_view);
        lvDownloading.setOnItemClickListener(this);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // The user id is passed as a string, and this activity is also registered as the download
        // listener.
        downloader = VodDownLoader.instance(this, String.valueOf(spUtils.getUserId()), this, spUtils.getDownloadUserDir());
        adapter = new LiveDownloadAdapter(this, downloader);
        adapter.setListener(this);
        lvDownloading.setAdapter(adapter);
        updateEmptyView();
    }

    // 刷新下载列表, 没有下载时显示空页面
    void updateEmptyView() {
        List<VodDownLoadEntity> downloads = downloader.getDownloadList();
        adapter.setDatas(downloads);
        // The count is taken after setDatas, so an empty download list shows only noDownloadView
        // and hides the list.
        if (adapter.getCount() == 0) {
            noDownloadView.setVisibility(View.VISIBLE);
            lvDownloading.setVisibility(View.GONE);
        } else {
            noDownloadView.setVisibility(View.GONE);
            lvDownloading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDLStop(String vodId) {
        handler.sendEmptyMessage(3);
    }

    // 播放缓存的回放
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's entity supplies the video id and subject, which LiveActivity receives
        // as videoId and name.
        VodDownLoadEntity entity = adapter.getData(position);
        Intent intent = new Intent(getActivity(), LiveActivity.class);
        intent.putExtra("videoId", entity.getVodId());
        intent.putExtra("name", entity.getVodSubject());
        toActivity(intent);
    }

    @Override
    public void onItemRemoved() {
        handler.sendEmptyMessage(4);
    }
}
