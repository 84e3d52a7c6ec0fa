/*
 * Full-screen image viewer that loads the image at the intent's data URI into an ImageView and
 * attaches PhotoView zoom handling. The matrix listener records the image's current left edge. A
 * tap uses that value to either reset the zoom or close the screen, and the back key also closes
 * it without a transition.
 */
package com.draremex.android.draremex.activity;

import android.app.Activity;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.FileNotFoundException;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 
 * @类名: ImageActivity
 * @包名: com.draremex.android.draremex.activity
 * @描述: 放大缩小图片
 * 
 */
public class ImageActivity extends Activity {
	private PhotoViewAttacher photoViewAttacher;
	private ImageView photoView;
	/**
	 * Static, so all instances share the last recorded left edge and the value remains after this
	 * screen closes.
	 */
	private static float matrixLeft = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);

		photoView = (ImageView) findViewById(R.id.iv_photo);

		// 获得图片的uri
		Uri uri = getIntent().getData();
		Drawable drawable = null;
		try {
			// 将输入流转成drawable对象
			drawable = Drawable.createFromStream(
					getContentResolver().openInputStream(uri), null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		photoView.setImageDrawable(drawable);

		photoViewAttacher = new PhotoViewAttacher(photoView);
		photoViewAttacher.setOnMatrixChangeListener(new MatrixChangeListener());
		photoViewAttacher.setOnPhotoTapListener(new PhotoTapListener());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(0, 0);
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	private class MatrixChangeListener implements
			PhotoViewAttacher.OnMatrixChangedListener {
		@Override
		public void onMatrixChanged(RectF rect) {
			matrixLeft = rect.left;
		}
	}

	private class PhotoTapListener implements
			PhotoViewAttacher.OnPhotoTapListener {
		@Override
		public void onPhotoTap(View view, float x, float y) {
			// 图片已放大时还原缩放,否则关闭页面
			if (matrixLeft < 0) {
				photoViewAttacher.setScale(1);
			} else {
				finish();
				overridePendingTransition(0, 0);
			}
		}
	}

}
