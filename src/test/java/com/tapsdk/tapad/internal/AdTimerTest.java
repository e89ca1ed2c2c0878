/*
 * Tests the splash countdown kept by AdTimer through a callback that records each tick, finish and
 * error as a string in events, so each test compares the whole sequence heard. The main looper's
 * clock is moved forward with run, so seconds pass without real waiting. One test sets delay
 * directly and compares formatTime labels. The others feed AdInfoEvent and CancelEvent through
 * onEvent, and one also checks the click-monitor request that reaches a LocalTracker.
 */
package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The splash countdown: six seconds, its label rounded up to whole seconds, one 2.5 s report and one last-second tick. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdTimerTest {
    final List<String> events = new ArrayList<>();
    final AdTimer timer = new AdTimer(new AdTimer.TimerCallback() {
        @Override public void onTick(long millis) { events.add("tick " + millis); }
        @Override public void onFinish() { events.add("finish"); }
        @Override public void onError(int statusCode, String errorMsg) { events.add("error"); }
    });

    /**
     * idleFor runs every task falling due within the given span of the looper's clock, so each
     * tick's timing can be checked exactly.
     */
    static void run(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    @Test
    public void theLabelRoundsTheTimeLeftUpToWholeSeconds() {
        timer.delay = 3000;
        String three = timer.formatTime();
        timer.delay = 2000;
        String two = timer.formatTime();
        // 2500 ms must show the same label as 3000 ms and a different one from 2000 ms: 2.5 s left
        // shows as 3.
        timer.delay = 2500;
        assertEquals(three, timer.formatTime());
        assertNotEquals(two, three);
    }

    @Test
    public void aCountdownStartedTwiceRunsOnceReportsTwoAndAHalfSecondsOnceAndFinishesAfterSixSeconds() throws Exception {
        try (LocalTracker tracker = new LocalTracker()) {
            AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().addClickMonitorUrls(tracker.base + "click").build());
            timer.onEvent(new AdTimer.AdInfoEvent(info));
            // The second event hits a timer that is already running; each tick below is heard
            // once.
            timer.onEvent(new AdTimer.AdInfoEvent(info));
            run(5900);
            assertEquals(List.of("tick 6000", "tick 5000", "tick 4000", "tick 3000", "tick 2000", "tick 0", "tick 1000"), events);
            run(100);
            // The tick at 2 s left has the handler take one second off a second later: here 1000 - 1000 = 0.
            assertEquals("finish", events.get(7));
            // The tracker waits for one request to the click path, and the recorded entry carries
            // 2500, the 2.5 s report.
            assertEquals(List.of("/click 2500"), tracker.await(1, "/click"));
        }
    }

    @Test
    public void aCancelledCountdownNeverFinishes() {
        timer.onEvent(new AdTimer.AdInfoEvent(new AdInfo(TapAdResp.Ad.newBuilder().build())));
        run(1500);
        // By 1500 ms only the 6000 and 5000 ticks have come; after the cancel, 10 s more bring
        // nothing.
        timer.onEvent(new CancelEvent());
        run(10_000);
        assertEquals(List.of("tick 6000", "tick 5000"), events);
    }
}
