/*
 * Replacement for the jingchen pull-to-refresh library: the LinearLayout content of a
 * PullToRefreshLayout; its OnPullListener says whether the content may be pulled down now.
 */
package com.jingchen.pulltorefresh.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PullDownLinearLayoutView extends LinearLayout {

    public interface OnPullListener {
        /** True when the content is at its top, so a pull-down may start a refresh. */
        boolean isPull();
    }

    private OnPullListener onPullListener;

    public PullDownLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullListener(OnPullListener listener) {
        onPullListener = listener;
    }

    /** Asked by PullToRefreshLayout before it starts a pull; without a listener pulling is allowed. */
    public boolean canPullDown() {
        return onPullListener == null || onPullListener.isPull();
    }
}
