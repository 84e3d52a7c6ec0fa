/*
 * Toggles the pay-method list open and closed and turns the arrow to match, showing a toast on
 * every click. Closing the list sets the decoded down drawable as it is. Opening the list sets a
 * copy of that drawable rotated by 180 degrees.
 */
package com.draremex.android.draremex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.util.AppContextHolder;

class ToggleArrowClickListener implements View.OnClickListener {
    final CourseActivity activity;
    final LinearLayout layout;
    final ImageView arrowView;

    ToggleArrowClickListener(CourseActivity activity, LinearLayout layout, ImageView arrowView) {
        this.activity = activity;
        this.layout = layout;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        AppContextHolder.showToast("支付弹窗页_支付方式选择");
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.category_down);
        // Visibility is the only state; an open list is closed, and a hidden or invisible list is
        // opened.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            arrowView.setImageBitmap(decodeResource);
        } else {
            layout.setVisibility(View.VISIBLE);
            // 旋转180度
            Matrix matrix = new Matrix();
            // A 180 degree rotation keeps width and height, so createBitmap below returns an
            // upside-down copy of the same size, turning the down arrow into an up arrow;
            // filtering is set to true.
            matrix.postRotate(180);
            // 创建新的图片
            Bitmap resizedBitmap = Bitmap.createBitmap(decodeResource, 0, 0,
                    decodeResource.getWidth(), decodeResource.getHeight(), matrix, true);
            arrowView.setImageBitmap(resizedBitmap);
        }
    }
}
