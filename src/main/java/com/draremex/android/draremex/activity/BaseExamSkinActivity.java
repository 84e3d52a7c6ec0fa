/*
 * Gives exam and paper screens a day and night skin. initViews reads seven colors from resources
 * into fields, and initStyles paints the title bar, root box and header cut line from them
 * according to the saved day mode flag. initStyles therefore relies on initViews having run first,
 * otherwise every color is still 0.
 */
package com.draremex.android.draremex.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 类说明: 用于有试卷或者考试皮肤的页面进行继承
 */
public class BaseExamSkinActivity extends BaseExamActivity {
    /**
     * Each color field starts at 0 and holds a resolved color value, not a resource id, once
     * initViews has run.
     */
    protected int titleBarBgColor =0;
    protected int titleTextColor =0;
    protected int titleBarBgNightColor =0;
    protected int titleTextNightColor = 0;
    protected int commonBgColor = 0;
    protected int commonBgNightColor = 0;
    protected int cutLineColor = 0;
    @Bind(R.id.rl_exam_root_box)RelativeLayout rl_exam_root_box;
    @Bind(R.id.ll_header_cut_lin)TextView ll_header_cut_lin;

    @Override
    protected void initViews() {
        super.initViews();
        titleBarBgColor = getResources().getColor(R.color.title_bar_bg_skin);
        titleTextColor = getResources().getColor(R.color.title_text_color_skin);
        titleBarBgNightColor = getResources().getColor(R.color.title_bar_bg_skin_night);
        titleTextNightColor = getResources().getColor(R.color.c4f585d);
        commonBgColor= getResources().getColor(R.color.common_bg_color_skin);
        commonBgNightColor= getResources().getColor(R.color.common_bg_color_skin_night);
        cutLineColor= getResources().getColor(R.color.cut_line_skin);
    }

    @Override
    protected void initStyles() {
        super.initStyles();
        if(spUtils.isDayMode()){
            tb.setBackgroundColor(titleBarBgColor);
            tb.setTextCorolor(titleTextColor);
            rl_exam_root_box.setBackgroundColor(commonBgColor);
            ll_header_cut_lin.setBackgroundColor(cutLineColor);

        }else{
            tb.setTextCorolor(titleTextNightColor);
            tb.setBackgroundColor(titleBarBgNightColor);
            rl_exam_root_box.setBackgroundColor(commonBgNightColor);
            // At night the cut line takes the common night background color, so cutLineColor is
            // only used in day mode.
            ll_header_cut_lin.setBackgroundColor(commonBgNightColor);
        }
    }
}
