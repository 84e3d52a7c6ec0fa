/*
 * Shows a full-screen gesture guide overlay. onCreate inflates the layout, looks up the views,
 * marks the guide initialized and puts a click listener, which receives this activity, on the root
 * guide layout. The Back key closes the guide through exitGuide and consumes the event; other keys
 * get default handling.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ExamGestureGuideActivity extends AppCompatActivity {

    private RelativeLayout guideCourseLayout;

    boolean guideInitialized;

    ImageView changeStageView;
    ImageView changeGoodsView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_gesture_guide);
        findViews();

        guideInitialized = true;

        guideCourseLayout.setOnClickListener(new GestureGuideClickListener2(this));
    }

    /**
     * Must run after setContentView, or every lookup returns null.
     */
    public void findViews() {
        changeStageView = (ImageView) findViewById(R.id.iv_change_stage);
        changeGoodsView = (ImageView) findViewById(R.id.iv_change_goods);

        guideCourseLayout = (RelativeLayout) findViewById(R.id.rl_guide_course);
    }

    /**
     * Returning true for Back stops the default Back handling, so exitGuide is the only exit path
     * for that key.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGuide();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Finishes first, then sets zero transitions so the guide disappears without an exit
     * animation.
     */
    final void exitGuide() {
        finish();
        overridePendingTransition(0, 0);
    }
}
