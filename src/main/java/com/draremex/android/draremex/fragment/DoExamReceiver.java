/*
 * Re-runs DoExamFragment.initListeners on every broadcast it receives; the intent's action and
 * extras are never read, so any matching registration triggers it.
 */
package com.draremex.android.draremex.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @类文件名: DoExamReceiver
 * @描述: 做题界面广播
 */
class DoExamReceiver extends BroadcastReceiver {

    final DoExamFragment fragment;

    DoExamReceiver(DoExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.initListeners();
    }
}
