/*
 * Moves the popup ad's indicator dots to follow the pager. Only page selection matters here;
 * scroll progress and scroll state changes are ignored.
 */
package com.draremex.android.draremex.activity;

import android.support.v4.view.ViewPager;

/**
 * 弹出广告翻页时更新指示点
 */
class PopAdPageChangeListener implements ViewPager.OnPageChangeListener {
    final PopAdActivity activity;

    PopAdPageChangeListener(PopAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Receives the index of the newly selected page, so the dots change once per settled page,
        // not during a drag.
        activity.selectIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
