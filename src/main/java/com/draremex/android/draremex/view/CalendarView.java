/*
 * Subclass that adds nothing to CalcView and offers only the constructor that layout inflation
 * calls.
 */
package com.draremex.android.draremex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局中使用的日历 (activity_calc.xml), 功能与 CalcView 相同
 */
public class CalendarView extends CalcView {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
