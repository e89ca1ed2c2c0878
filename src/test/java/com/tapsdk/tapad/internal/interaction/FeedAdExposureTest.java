/*
 * Registers a FeedAdImpl on a 100 by 100 container in a Robolectric activity and runs its exposure
 * check twice, idling the main looper for 400 ms each time. The listener must hear onAdShow once,
 * for this ad, even though the container is found on screen both times.
 */
package com.tapsdk.tapad.internal.interaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A feed ad's exposure is told to its listener once, however often its container is found on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FeedAdExposureTest {

    @Test
    public void aFeedAdIsShownOnceThoughItsContainerIsSeenAgain() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // Fixed 100 by 100 layout params give the container an area on screen.
        activity.setContentView(container, new FrameLayout.LayoutParams(100, 100));
        FeedAdImpl ad = new FeedAdImpl(activity, new AdInfo(TapAdResp.Ad.newBuilder().setTrackId("t1").build()));
        List<TapFeedAd> shown = new ArrayList<>();
        // No click or creative views are passed, since only exposure is tested.
        ad.registerViewForInteraction(container, null, null, new TapFeedAd.AdInteractionListener() {
            @Override public void onAdShow(TapFeedAd feedAd) { shown.add(feedAd); }
            @Override public void onAdClicked(View view, TapFeedAd feedAd) {}
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // Asks for a second check of the same container.
        ad.exposureTracker.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // One entry, although two checks ran.
        assertEquals(List.of(ad), shown);
    }
}
