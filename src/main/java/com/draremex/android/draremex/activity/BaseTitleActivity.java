/*
 * Base for screens with an optional TitleBar: initListener registers the activity as its title
 * listener when the bar is present, the left image closes the screen, and the other title
 * callbacks are empty hooks for subclasses.
 */
package com.draremex.android.draremex.activity;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public abstract class BaseTitleActivity extends BaseActivity2 implements TitleBar.OnTitleListener {
    @Nullable
    @Bind({R.id.tb})
    TitleBar tb;

    @Override
    protected void initListener() {
        super.initListener();
        if(tb != null)
            tb.setOnTitleListener(this);
    }
    @Override
    public void onLeftImageClick() {
        finish();
    }

    @Override
    public void onLeftButtonClick() {
    }

    @Override
    public void onCenterTitleClick() {
    }

    @Override
    public void onRightButtonClick() {
    }

    @Override
    public void onRightImageClick() {
    }

    /**
     * Returns no prefix by default; subclasses can override it.
     */
    protected String getCustomeTitlePrefix(){
        return "";
    }

    @Override
    public void onRightMoreClick() {
    }
}
