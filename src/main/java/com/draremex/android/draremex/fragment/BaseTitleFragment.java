/*
 * Fragment base that owns a TitleBar and registers itself as the bar's click listener when data
 * loads. Every title-bar callback is an empty default for subclasses to override.
 */
package com.draremex.android.draremex.fragment;

import butterknife.Bind;

import com.draremex.android.draremex.view.TitleBar;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

public abstract class BaseTitleFragment extends BaseFragment implements TitleBar.OnTitleListener {

    @Bind(R.id.tb) TitleBar tb;

    @Override
    protected void loadData() {
        super.loadData();
        // This relies on tb having been bound before loadData runs.
        tb.setOnTitleListener(this);
    }

    @Override
    public void onLeftButtonClick() {

    }
    @Override
    public void onLeftImageClick() {

    }
    @Override
    public void onRightButtonClick() {

    }
    @Override
    public void onRightImageClick() {

    }
    @Override
    public void onCenterTitleClick() {

    }
    @Override
    public void onRightMoreClick() {

    }
}
