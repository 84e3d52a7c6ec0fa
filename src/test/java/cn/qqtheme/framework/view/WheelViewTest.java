/*
 * Robolectric tests of WheelView's touch handling on a ten-item wheel: a slow drag, a fast fling,
 * and a touch during a fling. Setup shows the wheel in an activity and records the latest change
 * notification in changed. Each test feeds MotionEvents through dispatchTouchEvent, then advances
 * the main looper so the scroll animations run to their end.
 */
package cn.qqtheme.framework.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The wheel's gesture listener WheelView$1 (drag, fling, a touch that stops a fling). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {
    private WheelView wheel;
    /**
     * Old and new item of the most recent change callback, in that order.
     */
    private final int[] changed = new int[2];

    @Before
    public void showWheel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new WheelView(activity);
        wheel.setAdapter(new WheelView.WheelAdapter() {
            @Override
            public int getItemsCount() {
                return 10;
            }

            @Override
            public String getItem(int index) {
                return "item " + index;
            }
        });
        wheel.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changed[0] = oldValue;
                changed[1] = newValue;
            }
        });
        activity.setContentView(wheel);
        // Idling lets the wheel be laid out, so getItemHeight is known to the tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSlowDragMovesTheWheelAndItSettlesOnAWholeItem() {
        int h = wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 300);
        // Moves up by 2.3 item heights over a whole second, too slow to fling; with an item height
        // of 40, the finger goes from 300 to 208.
        touch(MotionEvent.ACTION_MOVE, t + 1000, 300 - h * 23 / 10);
        touch(MotionEvent.ACTION_UP, t + 2000, 300 - h * 23 / 10);
        settle();

        // The 0.3 leftover is scrolled back, so the wheel rests on item 2 with zero offset and
        // reports the change from 0 to 2.
        assertEquals(2, wheel.getCurrentItem());
        assertEquals(0, changed[0]);
        assertEquals(2, changed[1]);
        assertEquals(0, wheel.scrollingOffset);
    }

    @Test
    public void aFastFlingStopsAtTheLastItem() {
        fling();
        settle();
        // The fling would pass the end of the list and is stopped at the last index, 9.
        assertEquals(9, wheel.getCurrentItem());
        assertEquals(0, wheel.scrollingOffset);
    }

    @Test
    public void aTouchDuringAFlingHoldsTheWheelWhereItIs() {
        fling();
        // 50 ms into the fling the wheel is still moving; the touch down must stop the scroller
        // and keep the wheel on the item it had reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        int reached = wheel.getCurrentItem();
        touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis(), 300);
        settle();
        assertTrue(wheel.scroller.isFinished());
        assertTrue(reached < 9);
        assertEquals(reached, wheel.getCurrentItem());
    }

    private void fling() {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, t, 450);
        // The finger moves 100 px upward every 10 ms, 300 px in 30 ms, fast enough to start a
        // fling.
        touch(MotionEvent.ACTION_MOVE, t + 10, 350);
        touch(MotionEvent.ACTION_MOVE, t + 20, 250);
        touch(MotionEvent.ACTION_UP, t + 30, 150);
    }

    private void touch(int action, long time, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, 50, y, 0);
        wheel.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void settle() {
        // Ten seconds of looper time let any fling and settling animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
