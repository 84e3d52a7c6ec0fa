/*
 * Forwards a click on the play view to LiveActivity.iv_play. ButterKnife's debouncing base class
 * drops repeated clicks that arrive before it re-enables itself.
 */
package cn.dalmevia.android.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import cn.jiajixin.nuwa.Hack;

class PlayClickListener extends DebouncingOnClickListener {
    final LiveActivity activity;
    final LiveActivity$$ViewBinder binder;
    PlayClickListener(LiveActivity$$ViewBinder binder,LiveActivity activity) {
        this.binder = binder;
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void doClick(View view) {
        activity.iv_play(view);
    }
}
