/*
 * Offline cache menu screen that shows a back title and opens the video, live or PPT cache screens
 * from its rows, showing a toast on page entry, on most row clicks and on going back.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CacheListActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_list);
    }
    @Override
    protected void initViews() {
        super.initViews();
        // tb is dereferenced without a null check, so activity_cache_list must contain the title
        // bar.
        tb.showBackTitle();
        tb.setTitle(R.string.off_line_cache);
        AppContextHolder.showToast("离线缓存页");
    }
    @Override
    protected void initDatas() {
        super.initDatas();
    }
    @OnClick(R.id.rl_video_cache) public void rl_video_cache(View view){
        toActivity(VideoCacheActivity.class);
        AppContextHolder.showToast("离线缓存页_视频缓存");
    }
    @OnClick(R.id.rl_live_cache) public void rl_live_cache(View view){
        toActivity(LiveCacheActivity.class);
        AppContextHolder.showToast("离线缓存页_直播缓存");
    }
    @OnClick(R.id.rl_ppt_cache) public void rl_ppt_cache(View view){
        toActivity(PPTCacheActivity.class);
    }

    @Override
    public void onLeftImageClick() {
        // super finishes the activity before the toast is shown.
        super.onLeftImageClick();
        AppContextHolder.showToast("离线缓存页_返回");

    }
}
