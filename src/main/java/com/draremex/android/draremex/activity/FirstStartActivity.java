/*
 * Shows the first-launch layout and posts a message with what code 100, to be delivered after 2000
 * ms, to a FirstStartHandler built with this activity. onDestroy removes every pending message
 * first, so the delayed message is not delivered after the screen is gone.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.os.Handler;

import cn.dalmevia.android.common.activity.BaseAppActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 首次启动Activity
 *
 */
public class FirstStartActivity extends BaseAppActivity {

    private Handler handler = new FirstStartHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_start);

        handler.sendEmptyMessageDelayed(100, 2000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
