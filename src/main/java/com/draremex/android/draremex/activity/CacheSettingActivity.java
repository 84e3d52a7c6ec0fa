/*
 * Cache settings screen: it shows whether caching may use mobile data or only WiFi, whether
 * downloads go to the SD card, and an estimated exam cache size, and opens a confirm dialog to
 * clear that cache. Each click writes the preference through spUtils and then redraws the matching
 * check images from the stored value.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.AppContext;

import com.draremex.android.draremex.domain.Exam;
import com.draremex.android.draremex.domain.ExamRecord;
import com.draremex.android.draremex.util.AppContextHolder;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class CacheSettingActivity extends BaseTitleActivity {
    @Bind(R.id.iv_234_wifi)
    ImageView iv234Wifi;
    @Bind(R.id.rl_234_wifi)
    RelativeLayout rl234Wifi;
    @Bind(R.id.iv_wifi)
    ImageView ivWifi;
    @Bind(R.id.iv_cache_sd)
    ImageView iv_cache_sd;
    @Bind(R.id.rl_wifi)
    RelativeLayout rlWifi;
    @Bind(R.id.tv_version_code)
    TextView tvVersionCode;
    @Bind(R.id.rl_version_code)
    RelativeLayout rlVersionCode;
    /**
     * Holds the latest clear-cache dialog; each showClearCacheDialog call replaces the reference.
     */
    AlertDialog clearCacheDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_setting);
    }
    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(R.string.cache_setting);
        AppContextHolder.showToast("缓存设置");
    }
    @Override
    protected void initDatas() {
        super.initDatas();
        initWifiOptions();
        loadCacheSize();
        iv_cache_sd.setImageResource(spUtils.isCacheToSdCard() ? R.drawable.check : R.drawable.uncheck);
    }

    private void initWifiOptions() {
        // The two network options are mutually exclusive: exactly one of the two images shows
        // check, both driven by the same flag.
        iv234Wifi.setImageResource(spUtils.isAllowMobileCache() ? R.drawable.check : R.drawable.uncheck);
        ivWifi.setImageResource(!spUtils.isAllowMobileCache() ? R.drawable.check : R.drawable.uncheck);
    }

    /*加载缓存的大小*/
    final void loadCacheSize() {
        long examCount = orm.queryCount(Exam.class);
        long examRecordCount = orm.queryCount(ExamRecord.class);
        // The size is an estimate of 1000 per stored row, e.g. 3 exams and 2 records give 5000,
        // which FormatUtils turns into the text shown in tvVersionCode.
        tvVersionCode.setText(FormatUtils.formatFileSize(1000*(examCount+examRecordCount)));
    }

    /* 清除试卷的缓存页 不含视频缓存*/
    @OnClick(R.id.rl_version_code) public void rl_version_code(View view){
        showClearCacheDialog();
    }

    private void showClearCacheDialog() {
        // The dialog view is inflated without a parent; cancel and confirm each get their own
        // listener built with this activity.
        View convertView=View.inflate(getActivity(),R.layout.dialog_clear_cache,null);
        convertView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new DialogDismissListener(this));
        convertView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new ClearExamCacheListener(this));
        clearCacheDialog=new AlertDialog.Builder(getActivity()).setView(convertView).setCancelable(true).show();
    }

    @OnClick(R.id.rl_234_wifi) public void rl_234_wifi(View view){
        spUtils.setAllowMobileCache(true);
        initWifiOptions();
        AppContextHolder.showToast("设置页_缓存设置_流量和wifi");
    }
    @OnClick(R.id.iv_cache_sd) public void iv_cache_sd(View view){
        // The image is redrawn from the stored value after toggling rather than from a local copy.
        spUtils.setCacheToSdCard(!spUtils.isCacheToSdCard());
        iv_cache_sd.setImageResource(spUtils.isCacheToSdCard() ? R.drawable.check : R.drawable.uncheck);
        AppContextHolder.showToast("设置页_缓存设置_外置存储卡");
        // initDownloadDir runs only after the new SD card preference is stored.
        AppContext.initDownloadDir();
    }
    @OnClick(R.id.rl_wifi) public void rl_wifi(View view){
        spUtils.setAllowMobileCache(false);
        initWifiOptions();
        AppContextHolder.showToast("设置页_缓存设置_仅wifi");
    }

}
