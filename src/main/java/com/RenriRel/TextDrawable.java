/*
 * Draws a grey rounded rectangle with a bold white text label centred in it. The asset image
 * getter uses it to show bracketed option labels as boxes.
 */
package com.RenriRel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {
    /**
     * Defaults of 100x50 apply only with the two-argument constructor.
     */
    private int width = 100;
	private int height = 50;
    private float fontHeight;
    private RectF rectF;
    private final String text;
    private final Paint paint;
    
    public TextDrawable(int width,int height, int textSize, String text) {
        this.text = text;
        this.paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        this.width = width;
        this.height = height;
        // The rectangle is fixed at construction from 0,0, and draw ignores getBounds, so callers
        // set bounds to this same size.
        rectF=new RectF(0,0,width,height);
    }
   
    public TextDrawable(int textSize, String text) {
        this.text = text;
        this.paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        rectF=new RectF(0,0,width,height);
    }

    @Override
    public void draw(Canvas canvas) {
    	// One Paint is shared by box and text, so its colour is set again before each part on
    	// every draw.
    	paint.setColor(0xFFB2B2B2);
        // The corner radius is a fifth of the height, so 10 for height 50.
        canvas.drawRoundRect(rectF,height/5,height/5, paint);
    	paint.setColor(Color.WHITE);
        Paint.FontMetrics fm=paint.getFontMetrics();
        fontHeight=fm.bottom-fm.top;
        // Baseline that centres the font box vertically. With height 50, font box 20 and bottom 4:
        // y = 50 - 15 - 4 = 31.
        float y=height-(height-fontHeight)/2-fm.bottom;
       // With CENTER alignment, x is the middle of the text, so width/2 centres it horizontally.
       canvas.drawText(text,width/2,y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
