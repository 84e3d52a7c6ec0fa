/*
 * Gesture guide screen that closes itself with no transition animation, either on the back key or
 * on the first finger-down touch.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 
 * @类名: GestureGuideActivity
 * @包名: com.draremex.android.draremex.activity
 * @描述: 手势引导页
 * 
 */
public class GestureGuideActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_guide);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
			// Returning true consumes the back key, so the default back handling does not also
			// run.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 监听触屏事件
	 * 
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the finger-down action closes the screen, so one tap calls finish once rather than
		// on each later move or up event of the same gesture.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			finishActivity();
		}

		return super.onTouchEvent(event);
	}

	/**
	 * finish当前activity，并且不显示动画效果
	 * 
	 */
	private void finishActivity() {
		finish();
		overridePendingTransition(0, 0);
	}

}
