/*
 * Checks that TimeUtils.remainingDelay counts down from 2500 ms after markStartTime as the main
 * looper's clock moves on, and stops at zero.
 */
package com.draremex.android.draremex.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {

    @Test
    public void theSplashWaitsOutWhatIsLeftOfItsDelayAndNoMore() {
        TimeUtils.markStartTime();
        assertEquals(2500, TimeUtils.remainingDelay());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Idling the main looper advances the test clock: 2500 minus 1000 leaves 1500.
        assertEquals(1500, TimeUtils.remainingDelay());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After 3000 ms in all the result is 0, not -500.
        assertEquals(0, TimeUtils.remainingDelay());
    }
}
