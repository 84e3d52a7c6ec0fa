/*
 * Treats an HTML image source as an asset path, decodes it, and scales it by screen density and
 * width limits. When the asset can't be opened, a source holding a bracketed label is drawn as a
 * labelled box; any other source gives null.
 */
package com.RenriRel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.gensee.rtmpresourcelib.R;

import java.io.IOException;
import java.io.InputStream;

public class ImageGetterFromAssets extends BaseImageGetter {
	private boolean isFull=false;
	public ImageGetterFromAssets(Context c){
		super(c);
	}
	@Override
	public Drawable getDrawable(String source) {
		
		try {
			InputStream is = super.context.getResources().getAssets().open(source);
			if (is != null) {
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				DisplayMetrics dm = context.getResources().getDisplayMetrics();
				float desty = dm.density;
				bitmap.setDensity(dm.densityDpi);
				int bitmapH = bitmap.getHeight();
				BitmapDrawable drawable = new BitmapDrawable(bitmap);
				// A fixed width from setWidth wins over both density scaling and maxWidth.
				if(this.width != -1){
					return DrawableZoomer.zoomDrawableByWidth(drawable, this.width);
				}
				// Asset pixels are multiplied by density, so a 100px image on a 2.0 density screen
				// becomes 200 wide, then is cut to maxWidth when one is set.
				int width=(int)(bitmap.getWidth() * desty);
				if(this.maxWidth > -1 && width > this.maxWidth){
					width=this.maxWidth;
				}
				return DrawableZoomer.zoomDrawableByWidth(drawable, width);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d = null;
		// 如果是选项内容，则以文本框显示
		if (source.contains("[")&& source.contains("]")) {
			// Reached when opening the asset threw. The box size and text size come from dimension
			// resources.
			int textDrawableH = super.context.getResources().getDimensionPixelSize(R.dimen.tiiku_category_height);
			int textDrawableW = super.context.getResources().getDimensionPixelSize(R.dimen.tiiku_category_width);
			int textSize = super.context.getResources().getDimensionPixelSize(R.dimen.tiiku_category_text_size);
			// The label is the text between the first '[' and the first ']', so "x[A]y" is drawn
			// as a box reading "A".
			TextDrawable textDrawable = new TextDrawable(textDrawableW,textDrawableH,textSize,source.substring(source.indexOf("[") + 1, source.indexOf("]")));
			if(textDrawable!=null)
				textDrawable.setBounds(0, 0, textDrawableW, textDrawableH);
			d = textDrawable;
		}
		return d;
	}
}
