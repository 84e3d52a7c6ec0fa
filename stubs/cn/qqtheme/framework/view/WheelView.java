/*
 * Replacement for the wheel view of cn.qqtheme's picker framework: a vertical wheel that draws
 * the items of its adapter around a centre line, scrolls them with a Scroller on drag and fling,
 * and settles on the nearest item. The gesture listener is the in-repo class WheelView$1; this
 * file declares no anonymous class, so javac makes no WheelView$1 of its own.
 */
package cn.qqtheme.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class WheelView extends View {

    /** The items shown by the wheel. */
    public interface WheelAdapter {
        int getItemsCount();

        String getItem(int index);
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;
    private static final int FRAME_DELAY = 16;
    private static final int JUSTIFY_DURATION = 400;
    private static final int VISIBLE_ITEMS = 5;

    // package-private: the gesture listener WheelView$1 works on these
    WheelAdapter adapter;
    int currentItem;
    int scrollingOffset;
    int lastScrollY;
    boolean isScrollingPerformed;
    boolean isCyclic;
    Scroller scroller;

    private final GestureDetector gestureDetector;
    private final AnimationHandler animationHandler = new AnimationHandler(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;
    private OnWheelChangedListener changedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = (int) (textSize * 2.2f);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new WheelView$1(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stopScrolling();
        if (currentItem >= itemsCount()) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = wrap(index, count);
        }
        stopScrolling();
        changeItem(index);
        invalidate();
    }

    int getItemHeight() {
        return itemHeight;
    }

    void startScrolling() {
        isScrollingPerformed = true;
    }

    void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    /** Moves the items by delta pixels (positive = down, towards earlier items). */
    void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0) {
            scrollingOffset = 0;
            return;
        }
        int h = getItemHeight();
        scrollingOffset += delta;
        int steps = scrollingOffset / h;
        int pos = currentItem - steps;
        if (isCyclic) {
            pos = wrap(pos, count);
        } else if (pos < 0) {
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - (count - 1);
            pos = count - 1;
        }
        scrollingOffset -= steps * h;
        if (!isCyclic) {
            // past either end the wheel gives at most half an item
            if (pos == 0 && scrollingOffset > h / 2) {
                scrollingOffset = h / 2;
            } else if (pos == count - 1 && scrollingOffset < -h / 2) {
                scrollingOffset = -h / 2;
            }
        }
        if (pos != currentItem) {
            changeItem(pos);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || adapter == null) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!gestureDetector.onTouchEvent(event)
                && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (int i = 0; i < itemsCount(); i++) {
            textWidth = Math.max(textWidth, (int) Math.ceil(textPaint.measureText(itemText(i))));
        }
        int width = textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        int count = itemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = wrap(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            textPaint.setColor(distance < 0.5f ? 0xFF333333 : 0xFF999999);
            textPaint.setAlpha(Math.max(40, 255 - (int) (distance * 70)));
            canvas.drawText(itemText(index), centerX, y + baselineShift, textPaint);
        }
    }

    /** One animation step of a fling (MESSAGE_SCROLL) or of settling (MESSAGE_JUSTIFY). */
    void onAnimationStep(int message) {
        scroller.computeScrollOffset();
        int currY = scroller.getCurrY();
        int delta = lastScrollY - currY;
        lastScrollY = currY;
        if (delta != 0) {
            doScroll(delta);
        }
        if (!scroller.isFinished()) {
            animationHandler.sendEmptyMessageDelayed(message, FRAME_DELAY);
        } else if (message == MESSAGE_SCROLL) {
            justify();
        } else {
            isScrollingPerformed = false;
            invalidate();
        }
    }

    /** Scrolls to the nearest whole item. */
    private void justify() {
        int h = getItemHeight();
        int travel = -scrollingOffset;
        if (scrollingOffset > h / 2 && (isCyclic || currentItem > 0)) {
            travel = h - scrollingOffset;
        } else if (scrollingOffset < -h / 2 && (isCyclic || currentItem < itemsCount() - 1)) {
            travel = -h - scrollingOffset;
        }
        if (travel == 0) {
            isScrollingPerformed = false;
            invalidate();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, -travel, JUSTIFY_DURATION);
        setNextMessage(MESSAGE_JUSTIFY);
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        clearMessages();
        isScrollingPerformed = false;
        scrollingOffset = 0;
    }

    private void changeItem(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index && changedListener != null) {
            changedListener.onChanged(this, old, index);
        }
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(int index) {
        String text = adapter.getItem(index);
        return text == null ? "" : text;
    }

    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    /** Runs the animation steps on the main thread. */
    private static final class AnimationHandler extends Handler {
        private final WheelView wheel;

        AnimationHandler(WheelView wheel) {
            super(Looper.getMainLooper());
            this.wheel = wheel;
        }

        @Override
        public void handleMessage(Message msg) {
            wheel.onAnimationStep(msg.what);
        }
    }
}
