/*
 * Handles the pay-now button. If the pay-method list is open, the click only collapses it and
 * resets the arrow, so no payment starts on that click. If the list is closed, it closes the pay
 * dialog, starts buying the course entry captured at construction, and shows a toast.
 */
package com.draremex.android.draremex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gensee.rtmpresourcelib.R;
import com.draremex.android.draremex.domain.ExperienceCourseInfo;
import com.draremex.android.draremex.util.AppContextHolder;

class PayNowClickListener implements View.OnClickListener {
    final CourseActivity activity;
    final LinearLayout layout;
    final ImageView arrowView;
    final ExperienceCourseInfo.DataEntity entity;

    PayNowClickListener(CourseActivity activity, LinearLayout layout, ImageView arrowView,
                        ExperienceCourseInfo.DataEntity entity) {
        this.activity = activity;
        this.layout = layout;
        this.arrowView = arrowView;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.category_down);
        // This check decides the branch: a click while the list is open is used only to close it,
        // and a second click is needed to pay.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            arrowView.setImageBitmap(decodeResource);
        } else {
            activity.dismissPayDialog();
            // The dialog is dismissed before buyCourse runs, so the purchase flow starts with the
            // dialog already off screen.
            activity.buyCourse(entity);
            AppContextHolder.showToast("支付弹窗页_立即支付按钮");
        }
    }
}
