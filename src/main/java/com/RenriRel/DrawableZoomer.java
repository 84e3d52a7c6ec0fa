/*
 * Scales a drawable to a target width or height, keeping its intrinsic aspect ratio, by setting
 * its bounds; the same instance is returned.
 */
package com.RenriRel;

import android.graphics.drawable.Drawable;

public class DrawableZoomer {
	public static Drawable zoomDrawableByWidth(Drawable image, int width) {
		int pixelWidth = image.getIntrinsicWidth();
		int pixelHeight = image.getIntrinsicHeight();
		// calculate height of image display
		int height = (int) (pixelHeight * width * 1.0F / pixelWidth);
		image.setBounds(0, 0, width, height);
		return image;
	}
	public static Drawable zoomDrawableByHeight(Drawable image, int height) {
		int pixelWidth = image.getIntrinsicWidth();
		int pixelHeight = image.getIntrinsicHeight();
		int width = (int) (pixelWidth * height * 1.0F / pixelHeight);
		image.setBounds(0, 0, width, height);
		return image;
	}
}
