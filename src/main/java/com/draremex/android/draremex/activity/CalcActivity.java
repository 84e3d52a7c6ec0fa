/*
 * Calendar screen that limits a CalendarView to a fixed date range and, on a click, resizes it to
 * a fixed height.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.draremex.android.draremex.activity.BaseActivity;

import com.draremex.android.draremex.view.CalendarView;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.Date;

public class CalcActivity extends BaseActivity {
    @Bind(R.id.cv) CalendarView cv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc);
    }
    @Override
    protected void initListener() {
        super.initListener();
    }
    @Override
    protected void initDatas() {
        super.initDatas();
        // Both bounds are fixed millisecond timestamps, with the end value larger than the start,
        // passed to cv.init in that order.
        Date startDate=new Date();
        startDate.setTime(1447084800000l);
        Date endDate=new Date();
        endDate.setTime(1455033600000l);
        cv.init(startDate, endDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @OnClick(R.id.selectClick) public void selectClick(View view){
        // Width matches the parent and height is the d_200 dimension converted to pixels for the
        // current display density.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.d_200));
        cv.setLayoutParams(layoutParams);
    }
}
