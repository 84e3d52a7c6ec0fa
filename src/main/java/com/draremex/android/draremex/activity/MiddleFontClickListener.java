/*
 * Font-size menu handler that dismisses its popup, saves "middle" as the font size setting, and
 * calls selectFontSize on ExamDetailActivity with the three labels it was given.
 */
package com.draremex.android.draremex.activity;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jiajixin.nuwa.Hack;

 class MiddleFontClickListener implements View.OnClickListener {

    MiddleFontClickListener(ExamDetailActivity examDetailActivity, PopupWindow popupWindow, TextView firstTextView, TextView secondTextView, TextView thirdTextView, boolean showFlag) {
        this.activity = examDetailActivity;
        this.window = popupWindow;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.showFlag = showFlag;
        Class<Hack> hackClass = Hack.class;
    }

    final ExamDetailActivity activity;
    final PopupWindow window;
    final TextView firstTextView, secondTextView, thirdTextView;
    final boolean showFlag;

    @Override
    public void onClick(android.view.View view) {
        window.dismiss();
        activity.spUtils.setFontSize("middle");
        // Because the setting is stored before this call, selectFontSize runs after "middle" is
        // saved; the labels and showFlag were fixed when the listener was constructed.
        activity.selectFontSize(firstTextView, secondTextView, thirdTextView, showFlag);
    }
}
