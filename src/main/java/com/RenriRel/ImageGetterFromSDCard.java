package com.RenriRel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.dalmevia.android.common.util.LogUtils;

import java.io.File;

public class ImageGetterFromSDCard extends BaseImageGetter {
	public ImageGetterFromSDCard(Context c){
		super(c);
	}
	private String tag = "ImageGetterFromSDCard";
	@Override
	public Drawable getDrawable(String source) {

		LogUtils.logDebug("1102sd");
		Drawable d=null;
		if(source.indexOf("file://")>=0)
		{
			if( (Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)){
				File localFile=new File(source.replace("file://", ""));
				if(localFile.exists())
				{
					Bitmap bitmap = BitmapFactory.decodeFile(source.replace("file://", ""));
					DisplayMetrics dm =super.context.getResources().getDisplayMetrics();
					float desty = dm.density;
					bitmap.setDensity(dm.densityDpi);
					int bitmapH = bitmap.getHeight();
					Log.d(tag, "height = " + bitmapH);
					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					// A fixed width from setWidth overrides density scaling and maxWidth.
					if(this.width != -1){
						return DrawableZoomer.zoomDrawableByWidth(drawable, this.width);
					}
					// A 150px bitmap at density 2.0 gives width 300 before any cap.
					int width=(int)(bitmap.getWidth() * desty);
					// Here maxWidth must be positive to cap the width, so both 0 and -1 mean no
					// cap.
					if(this.maxWidth > 0 && width > this.maxWidth){
						width=this.maxWidth;
					}
					return DrawableZoomer.zoomDrawableByWidth(drawable, width);
				}
			}
		}
		return null;
	}

}
