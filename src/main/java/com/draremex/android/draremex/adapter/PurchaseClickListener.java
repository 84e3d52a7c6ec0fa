/*
 * Passes a row's position to the ExperienceAdapter's purchase listener when the buy button is
 * tapped; with no listener set, the tap does nothing.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

/**
 * 体验课程购买按钮点击监听
 */
class PurchaseClickListener implements View.OnClickListener {

    final ExperienceAdapter adapter;
    /**
     * Fixed at construction, so a row bound to a new position needs a new listener to report the
     * right index.
     */
    final int position;

    PurchaseClickListener(ExperienceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onPurchase(position);
        }
    }
}
