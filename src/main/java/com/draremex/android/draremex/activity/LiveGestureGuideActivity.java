/*
 * Shows a full-screen guide to the live-stream gestures. A tap on the guide layout goes to
 * LiveGestureGuideClickListener, and the back key closes the screen with no exit animation.
 * findViews must run before the click listener is set, because it is what fills guideLiveLayout.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 直播手势引导界面
 */
public class LiveGestureGuideActivity extends AppCompatActivity {

    private RelativeLayout guideLiveLayout;

    /**
     * Set to true after the views are found and before the listener is attached; nothing in this
     * class reads it.
     */
    boolean initialized;

    ImageView changeStageView;
    ImageView changeGoodsView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_gesture_guide);
        findViews();

        initialized = true;

        guideLiveLayout.setOnClickListener(new LiveGestureGuideClickListener(this));
    }

    public void findViews() {
        changeStageView = (ImageView) findViewById(R.id.iv_change_stage);
        changeGoodsView = (ImageView) findViewById(R.id.iv_change_goods);

        guideLiveLayout = (RelativeLayout) findViewById(R.id.rl_guide_course);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 按下返回键时关闭引导
            finish();
            // Passing zero for both animations removes the closing transition.
            overridePendingTransition(0, 0);
            // Returning true consumes the key, so the default back handling does not run as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
