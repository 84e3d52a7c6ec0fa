/*
 * Popup menu handler that closes its popup window and then calls changeSkin(false) on
 * ExamDetailActivity; EnableOptionClickListener does the same with true, so the two pass opposite
 * values to one method.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.PopupWindow;

import cn.jiajixin.nuwa.Hack;

 class DisableOptionClickListener implements View.OnClickListener {

    DisableOptionClickListener(ExamDetailActivity examDetailActivity, PopupWindow popupWindow) {
        this.activity = examDetailActivity;
        this.window = popupWindow;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;
    final PopupWindow window;

    @Override
    public void onClick(android.view.View view) {
        window.dismiss();
        activity.changeSkin(false);
    }
}
