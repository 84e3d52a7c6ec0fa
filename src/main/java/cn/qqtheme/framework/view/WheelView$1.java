/*
 * Turns touch gestures into WheelView scrolling. A down event stops a running scroll. Dragging
 * moves the wheel by the finger's distance. A fling starts the scroller from the current pixel
 * position, bounded by the total item height, or effectively unbounded when the wheel is cyclic,
 * and then posts message 0.
 */
package cn.qqtheme.framework.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelView$1 extends GestureDetector.SimpleOnGestureListener {

    private final WheelView wheelView;

    WheelView$1(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (this.wheelView.isScrollingPerformed) {
            this.wheelView.scroller.forceFinished(true);
            this.wheelView.clearMessages();
            // Returning true only while scrolling means a down on a still wheel is not consumed
            // here.
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        this.wheelView.startScrolling();
        // distanceY is the previous position minus the current one, so negating it gives a
        // downward-positive drag.
        this.wheelView.doScroll((int) (-distanceY));
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // The pixel position is item times height plus offset: item 4, height 50, offset 10 gives
        // 210.
        this.wheelView.lastScrollY = this.wheelView.currentItem
                * this.wheelView.getItemHeight() + this.wheelView.scrollingOffset;
        int maxY = this.wheelView.isCyclic ? Integer.MAX_VALUE : this.wheelView.adapter.getItemsCount()
                * this.wheelView.getItemHeight();
        // A cyclic wheel flings between -Integer.MAX_VALUE and Integer.MAX_VALUE; otherwise it
        // flings between 0 and count times height.
        int minY = this.wheelView.isCyclic ? -maxY : 0;
        // The velocity is negated and halved: a velocityY of 2000 becomes -1000.
        this.wheelView.scroller.fling(0, this.wheelView.lastScrollY,
                0, (int) -velocityY / 2, 0, 0, minY, maxY);
        this.wheelView.setNextMessage(0);
        return true;
    }
}
