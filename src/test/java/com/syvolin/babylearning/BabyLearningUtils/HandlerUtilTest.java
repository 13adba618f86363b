/*
 * Tests HandlerUtil's single delayed callback on the main looper, whose clock Robolectric advances
 * only when the test idles it.
 */
package com.syvolin.babylearning.BabyLearningUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerUtilTest {

    @Test
    public void aNewStartReplacesThePendingOneAndStopCancels() {
        List<String> fired = new ArrayList<>();
        // Two starts with the same delay, and only the second fires after 1000 ms: a new start
        // drops the callback still pending instead of queuing another.
        HandlerUtil.start(1000, result -> fired.add("first"));
        HandlerUtil.start(1000, result -> fired.add("second"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("[second]", fired.toString());

        HandlerUtil.start(1000, result -> fired.add("third"));
        // stop() comes before the delay ends, and idling 2000 ms, twice the delay, shows that the
        // cancelled callback does not fire late.
        HandlerUtil.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("[second]", fired.toString());
    }
}
