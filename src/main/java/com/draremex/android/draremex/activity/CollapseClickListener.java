/*
 * Collapses the pay-method panel on click. When the layout is visible it is hidden and the arrow
 * is set back to the plain down drawable. When the layout is already hidden the click changes
 * nothing.
 */
package com.draremex.android.draremex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gensee.rtmpresourcelib.R;

class CollapseClickListener implements View.OnClickListener {
    final CourseActivity activity;
    final LinearLayout layout;
    final ImageView arrowView;

    CollapseClickListener(CourseActivity activity, LinearLayout layout, ImageView arrowView) {
        this.activity = activity;
        this.layout = layout;
        this.arrowView = arrowView;
    }

    @Override
    public void onClick(View v) {
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.category_down);
        // Only the visible case is handled; this listener never opens the panel.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            arrowView.setImageBitmap(decodeResource);
        }
    }
}
