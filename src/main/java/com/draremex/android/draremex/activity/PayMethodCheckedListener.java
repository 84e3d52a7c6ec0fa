/*
 * Responds to the pay-method radio group. Choosing the WeChat button sets payType to 1 and shows
 * the WeChat title and subtitle. Choosing the Alipay button sets payType to 0 and shows the Alipay
 * texts. Both choices collapse the method list if it is open and reset the arrow to the down
 * drawable. Any other checked id changes nothing.
 */
package com.draremex.android.draremex.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draremex.android.draremex.view.MyRadioGroup;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

class PayMethodCheckedListener implements MyRadioGroup.OnCheckedChangeListener {
    final CourseActivity activity;
    final TextView title;
    final TextView subtitle;
    final LinearLayout layout;
    final ImageView icon;

    PayMethodCheckedListener(CourseActivity activity, TextView title, TextView subtitle,
                             LinearLayout layout, ImageView icon) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.layout = layout;
        this.icon = icon;
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_course_pay_wx:
                // payType is 1 for the WeChat button and 0 for the Alipay button; code reading
                // payType must use these same values.
                activity.payType = 1;
                // The button ids come from the app's R class, but these strings and the arrow
                // drawable come from com.gensee.rtmpresourcelib.R, so both resource sets must keep
                // these names.
                title.setText(activity.getString(com.gensee.rtmpresourcelib.R.string.pay_for_wx));
                subtitle.setText(activity.getString(com.gensee.rtmpresourcelib.R.string.recommand_wx));
                if (layout.getVisibility() == View.VISIBLE) {
                    layout.setVisibility(View.GONE);
                }
                // The arrow is reset even when the list was already hidden, so after any choice it
                // shows the down state.
                icon.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(),
                        com.gensee.rtmpresourcelib.R.drawable.category_down));
                break;
            case R.id.rb_course_pay_alipay:
                activity.payType = 0;
                title.setText(activity.getString(com.gensee.rtmpresourcelib.R.string.pay_for_alipay));
                subtitle.setText(activity.getString(com.gensee.rtmpresourcelib.R.string.recommand_alipay));
                if (layout.getVisibility() == View.VISIBLE) {
                    layout.setVisibility(View.GONE);
                }
                icon.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(),
                        com.gensee.rtmpresourcelib.R.drawable.category_down));
                break;
        }
    }
}
