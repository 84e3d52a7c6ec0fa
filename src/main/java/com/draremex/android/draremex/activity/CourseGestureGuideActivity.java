/*
 * A guide overlay that closes when its root layout is tapped, through GestureGuideClickListener
 * given this activity, or when back is pressed, each time with the exit animation disabled.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * @className CourseGestureGuideActivity
 * @packageName com.draremex.android.draremex.activity
 * @description 课程手势引导界面
 */
public class CourseGestureGuideActivity extends AppCompatActivity {
    ImageView ivChangeStage, ivChangeGoods;
    private RelativeLayout rlGuideCourse;
    boolean initialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_gesture_guide);
        findViews();
        initialized = true;
        // The views are found before the listener is set, so rlGuideCourse is non-null here.
        rlGuideCourse.setOnClickListener(new GestureGuideClickListener(this));
    }

    public void findViews() {
        ivChangeStage = (ImageView) findViewById(R.id.iv_change_stage);
        ivChangeGoods = (ImageView) findViewById(R.id.iv_change_goods);
        rlGuideCourse = (RelativeLayout) findViewById(R.id.rl_guide_course);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下返回键时关闭引导
            closeGuide();
            overridePendingTransition(0, 0);
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final void closeGuide(){
        finish();
        // Passing 0 for both animations removes the exit transition; the call has to follow finish
        // to take effect.
        overridePendingTransition(0, 0);
    }
}
