/*
 * Guide screen whose title bar shows a back control and a title taken from another package's
 * string resources; tapping the purchase view simply closes the screen.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class LBGuileActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lbguile);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showBackTitle();
        tb.setTitle(com.gensee.rtmpresourcelib.R.string.lb_guidle);
    }

    @OnClick(R.id.tv_purchase)
    public void tv_purchase(View view) {
        finish();//退出当前activity
    }
}
