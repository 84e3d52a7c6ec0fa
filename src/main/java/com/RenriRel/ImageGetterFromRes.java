/*
 * Treats the image source as a numeric drawable resource id and sizes the drawable to the
 * TextView's text height, keeping its aspect ratio. A non-numeric source falls back to the base
 * getter, which returns null.
 */
package com.RenriRel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class ImageGetterFromRes extends BaseImageGetter {
	private TextView textView;
	public ImageGetterFromRes(Context c, TextView tv){
		super(c);
		this.textView = tv;
	}
	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable=null;
		try{
			int id = Integer.valueOf(source);
			drawable = super.context.getResources().getDrawable(id);
			int w= drawable.getIntrinsicWidth();
			int h= drawable.getIntrinsicHeight();
			textView.measure(0, 0);
			int size=(int) textView.getTextSize();
			// For example, a 40x20 drawable with 30px text gets bounds 60x30.
			drawable.setBounds(0, 0,(int) (1.0*w/h*size), size);
		}catch (NumberFormatException e) {
			drawable = super.getDrawable(source);
		}
		return drawable;
	}

}
