package com.tapsdk.tapad.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The reward countdown: each quarter reported once, the reward claimed once at 90%, the finish told once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RewardCountDownTimerTest {
    final List<String> events = new ArrayList<>();
    LocalTracker tracker;

    @Before
    public void startTracker() throws Exception { tracker = new LocalTracker(); }

    @After
    public void stopTracker() { tracker.close(); }

    // A 10 s reward countdown (no skip countdown) over a video of the given length, reporting to the local tracker.
    RewardPresenter presenter(int videoSeconds) {
        AdInfo info = new AdInfo(TapAdResp.Ad.newBuilder().setIncentiveTime(10).addVideoViewMonitorUrls(tracker.base + "view")
                .setMaterialInfo(TapAdResp.Material.newBuilder().addVideos(TapAdResp.VideoInfo.newBuilder().setDuration(videoSeconds))).build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().withSpaceId(4).withUserId("user").withRewordName("coins").withRewordAmount(10).build();
        return new RewardPresenter(activity, new RewardPresenter.RewardListener() {
            @Override public void onTick(long millis) { events.add("tick " + millis); }
            @Override public void onCountdown(long millis) {}
            @Override public void onPlayStopped() { events.add("finish"); }
            @Override public void onPlayComplete() { events.add("complete"); }
            @Override public void onError(int code, String message) {}
        }, 10_000, request, info, 0);
    }

    static void run(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    @Test
    public void eachQuarterIsReportedOnceEvenWhenTheCountdownRestartsOnIt() throws Exception {
        RewardPresenter presenter = presenter(30);
        presenter.show();
        run(4500); // the 5 s quarter was just reported
        presenter.setAction(new RewardPresenter.PauseEvent());
        presenter.setAction(new RewardPresenter.ResumeEvent());
        run(6000);
        // The quarters (2.5 s counts as 2 s) with the video not ended, then the end of the countdown.
        assertEquals(List.of("/view 10000 0", "/view 10000 1", "/view 2000 0", "/view 5000 0", "/view 7000 0"), tracker.await(5, "/view"));
    }

    @Test
    public void aVideoThatReachedItsEndIsReportedSoAndEndsTheReports() throws Exception {
        presenter(5).show();
        run(11_000);
        assertEquals(List.of("/view 2000 0", "/view 5000 1"), tracker.await(2, "/view"));
    }

    @Test
    public void theRewardIsClaimedOnceFromNinetyPercentOfTheRewardTime() throws Exception {
        presenter(30).show();
        run(7500);
        assertEquals(List.of(), tracker.await(0, "POST"));
        run(3500);
        assertEquals(List.of("POST"), tracker.await(1, "POST"));
    }

    @Test
    public void aClaimThatFailedIsSentAgainAtTheNextTick() throws Exception {
        presenter(30).show();
        run(8000);
        // The local server's empty answer cannot be read, so the claim fails.
        assertEquals(List.of("POST"), tracker.await(1, "POST"));
        run(1000);
        assertEquals(List.of("POST", "POST"), tracker.await(2, "POST"));
    }

    @Test
    public void theFinishIsToldOnceAndTheLastSecondTakenOffOnce() {
        presenter(30).show();
        run(11_000);
        // The tick at 2 s left has the handler take one second off a second later, before the timer's own last tick.
        assertEquals(List.of("tick 10000", "tick 9000", "tick 8000", "tick 7000", "tick 6000", "tick 5000", "tick 4000",
                "tick 3000", "tick 2000", "tick 1000", "finish", "tick 1000", "complete"), events);
    }
}
