/*
 * Replacement for the jingchen pull-to-refresh library: a RelativeLayout that moves its content
 * down while the user drags it down (when the content's PullDownLinearLayoutView allows it),
 * shows a one-line header with the state, and calls onRefresh(this) when the drag is released
 * past the threshold. refreshFinish(int) ends the refreshing state and puts the content back.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jingchen.pulltorefresh.pullableview.PullDownLinearLayoutView;

public class PullToRefreshLayout extends RelativeLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * Never called in this stub, which has no pull-up gesture; the library calls it when the
         * content is pulled up to load more.
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    /** Finger travel is halved to give the pull some resistance. */
    private static final float RESISTANCE = 2f;

    private final TextView header;
    private final int threshold;
    private final int touchSlop;

    private OnRefreshListener onRefreshListener;
    private int state = STATE_IDLE;
    private boolean dragging;
    private float downY;
    private float pullDistance;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(View.INVISIBLE);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, threshold));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /** Ends a refresh; result 0 means success, anything else a failure. */
    public void refreshFinish(int result) {
        // The result argument is ignored here and the header hides at once, whereas the library
        // first shows a success or failure message.
        dragging = false;
        setState(STATE_IDLE);
        moveContent(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && state == STATE_IDLE && ev.getY() - downY > touchSlop && canPull()) {
                    // the pull takes over: the content's own gesture is cancelled
                    dragging = true;
                    downY = ev.getY();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    moveContent(Math.max(0f, (ev.getY() - downY) / RESISTANCE));
                    setState(pullDistance >= threshold ? STATE_RELEASE_TO_REFRESH : STATE_PULLING);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == STATE_RELEASE_TO_REFRESH) {
                        setState(STATE_REFRESHING);
                        moveContent(threshold);
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh(this);
                        }
                    } else {
                        setState(STATE_IDLE);
                        moveContent(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canPull() {
        PullDownLinearLayoutView pullable = findPullable(this);
        return pullable == null || pullable.canPullDown();
    }

    private static PullDownLinearLayoutView findPullable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PullDownLinearLayoutView) {
                return (PullDownLinearLayoutView) child;
            }
            if (child instanceof ViewGroup) {
                PullDownLinearLayoutView found = findPullable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shifts every content child down by the pull distance; the header sits just above them. */
    private void moveContent(float distance) {
        pullDistance = distance;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                child.setTranslationY(distance);
            }
        }
        header.setTranslationY(distance - threshold);
        header.setVisibility(distance > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void setState(int newState) {
        state = newState;
        switch (newState) {
            case STATE_PULLING:
                header.setText("下拉刷新");
                break;
            case STATE_RELEASE_TO_REFRESH:
                header.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                header.setText("正在刷新...");
                break;
            default:
                header.setText("");
                break;
        }
    }
}
