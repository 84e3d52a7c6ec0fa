/*
 * Popup menu handler that dismisses its popup window before it asks ExamDetailActivity to share,
 * so the popup is already gone when sharing starts.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.PopupWindow;

import cn.jiajixin.nuwa.Hack;

 class DismissAndGoClickListener implements View.OnClickListener {

    DismissAndGoClickListener(ExamDetailActivity examDetailActivity, PopupWindow popupWindow) {
        this.activity = examDetailActivity;
        this.window = popupWindow;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;
    final PopupWindow window;

    @Override
    public void onClick(android.view.View view) {
        window.dismiss();
        activity.share();
    }
}
