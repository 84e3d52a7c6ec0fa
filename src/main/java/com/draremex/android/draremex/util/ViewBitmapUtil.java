/*
 * Renders a view that is not on screen into a bitmap.
 */
package com.draremex.android.draremex.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.dalmevia.android.common.util.ScreenUtils;

public class ViewBitmapUtil {

    public static Bitmap toBitmap(View view) {
        return createBitmap(view);
    }

    /**
     * 把(未显示的)View 按屏幕宽度排版后画成图片，用于分享
     */
    public static Bitmap createBitmap(View view) {
        // Width is forced to the screen width, and an unspecified height lets the view take its
        // full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(view.getContext()), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without layout the children have no positions, so draw would not place them.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_8888 takes 4 bytes per pixel, so 1080 × 3000 needs about 13 MB; a measured size of
        // zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
