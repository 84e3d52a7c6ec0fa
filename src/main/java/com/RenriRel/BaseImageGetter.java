/*
 * Base Html.ImageGetter that holds the Context and the sizing options the subclass getters read
 * when they size a drawable. Its own getDrawable returns null, so Html shows no image for that
 * source.
 */
package com.RenriRel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

public class BaseImageGetter implements Html.ImageGetter {
	protected Context context;
	/**
	 * A value of -1 means unset, and the subclasses test these fields against -1.
	 */
	protected int maxWidth = -1;//图片最大宽度
	protected int width = -1;
	protected int height = -1;
	protected boolean isNotChange=false;//为true时图片按最大宽度显示
	public BaseImageGetter(Context c){
		context = c;
	}
	@Override
	public Drawable getDrawable(String source) {
		return null;
	}
	public void setWidth(int width){
		this.width = width;
	}
	public void setHeight(int height){
		this.height = height;
	}
	public void setMaxImageWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		
	}
	public void setIsNotChange(boolean isNotChange) {
		this.isNotChange = isNotChange;
		
	}
}
