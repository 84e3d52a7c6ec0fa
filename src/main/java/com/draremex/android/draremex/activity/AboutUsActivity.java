/*
 * Shows the about-us layout and sets the title bar to show a back button and the title text.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle("关于我们");
    }
}
