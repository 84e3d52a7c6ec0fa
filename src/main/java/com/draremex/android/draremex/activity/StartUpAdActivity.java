/*
 * Runs the splash ad screen. initDatas shows the ad image and then starts a five-second countdown.
 * The image comes from a cached file if one exists, otherwise from the URL of the last entry in
 * Consts.adData. Any of three skip views cancels the timer and goes to HomeActivity; tapping the
 * image cancels it and opens AdDetailActivity instead. Both paths null countDownTimer after
 * cancelling, so a later call skips the cancel.
 */
package com.draremex.android.draremex.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.activity.HomeActivity;
import cn.dalmevia.android.common.util.AdImageLoader;

import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.data.Consts;

import java.io.File;
import java.util.List;

/**
 * 启动时的广告页面
 */
public class StartUpAdActivity extends BaseHttpActivity {
    @Bind(R.id.tv_tick)
    TextView tv_tick;
    @Bind(R.id.iv_start_up_ad_bg)
    ImageView iv_start_up_ad_bg;

    /**
     * 广告id
     */
    private int adId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up_ad);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        //获取广告图片的磁盘路径
        String cachePath = AdImageLoader.getInstance(getActivity()).getCachePath();

        File file = new File(cachePath);

        //判断文件是否存在
        if (file.exists()) {
            //读取广告图片并显示在界面上
            iv_start_up_ad_bg.setImageBitmap(BitmapFactory.decodeFile(cachePath));
        } else {
            //取出所有的闪屏广告
            List<StartUpAdInfo.AppStartAdlistEntity> appStartAdlist = Consts.adData.getAppStartAdlist();
            //取出最后一个广告
            StartUpAdInfo.AppStartAdlistEntity appStartAdlistEntity = appStartAdlist.get(appStartAdlist.size() - 1);
            adId = appStartAdlistEntity.getId();
            AdImageLoader.getInstance(getActivity()).showImage(appStartAdlistEntity.getAdImageUrl(), iv_start_up_ad_bg);
        }
        startCountDown();//开启计时器
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }

    /**
     * 开启倒计时
     */
    public void startCountDown() {
        //启动倒计时
        countDownTimer = new AdCountDownTimer(this, 5000, 1000);
        countDownTimer.start();
    }


    private CountDownTimer countDownTimer;

    /**
     * 关闭后页后，取消计时器
     */
    public void finishAndGoHome() {
        // Cancelling and nulling first stops any further tick after leaving; the null check makes
        // a second call skip straight to navigation.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        toActivityAfterFinishThis(HomeActivity.class);
    }

    //去掉广告
    @OnClick(R.id.iv_jump_ad)
    public void jumpAd1() {
        finishAndGoHome();
    }

    //去掉广告
    @OnClick(R.id.tv_jump_ad)
    public void jumpAd2() {
        finishAndGoHome();
    }

    //去掉广告
    @OnClick(R.id.tv_tick)
    public void jumpAd() {
        finishAndGoHome();
    }

    //广告详情
    @OnClick(R.id.iv_start_up_ad_bg)
    public void toAdDetail() {
        //停止计时
        if (countDownTimer != null) {
            // Same stop as in finishAndGoHome, so the countdown ends before the detail screen
            // opens.
            countDownTimer.cancel();
            countDownTimer = null;
        }

        //取出所有的闪屏广告
        List<StartUpAdInfo.AppStartAdlistEntity> appStartAdlist = Consts.adData.getAppStartAdlist();
        //取出最后一个广告
        StartUpAdInfo.AppStartAdlistEntity appStartAdlistEntity = appStartAdlist.get(appStartAdlist.size() - 1);
        // The detail intent carries the last ad's event value as the URL, plus adId and the
        // "appStart" position. The list is read again here, so it must still be non-empty.
        Intent intent = new Intent(this, AdDetailActivity.class);
        intent.putExtra("AD_DETAIL_URL", appStartAdlistEntity.getEventValue());
        intent.putExtra("AD_ID", adId);
        intent.putExtra("AD_POS", "appStart");
        toActivityAfterFinishThis(intent);
    }
}
