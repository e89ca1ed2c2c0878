/*
 * Lays out real views in a sized frame and runs the tracker against them on Robolectric's main
 * looper. It collects the data of the views that the listener reports as visible or hidden. The
 * second test checks that tracking a view does not hold it strongly.
 */
package com.tapsdk.tapad.internal.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tracked view counts as seen once at least its threshold share of its area is on screen, and not below it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExposureTracker2Test {

    @Test
    public void aViewIsSeenFromHalfItsAreaOnScreenAndNotBelow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A 100x100 window onto the screen: a 100x100 view 50 px down shows half its area, 51 px down a little less.
        FrameLayout frame = new FrameLayout(activity);
        // The "half" view sits 50 px down: 50 visible rows of 100 give 5000 of 10000 px, which is
        // 50% and meets the threshold of 50. At 51 px down only 49 rows show, 49%, which is below
        // it.
        activity.setContentView(frame, new FrameLayout.LayoutParams(100, 100));
        View half = place(frame, 50);
        View lessThanHalf = place(frame, 51);
        List<String> seen = new ArrayList<>();
        List<String> unseen = new ArrayList<>();
        ExposureTracker2<String> tracker = new ExposureTracker2<>(activity);
        // The listener receives both lists in one call, and each TrackedView carries the data that
        // was passed to trackView.
        tracker.setListener((visible, hidden) -> {
            for (ExposureTracker2.TrackedView<?> v : visible) seen.add((String) v.data);
            for (ExposureTracker2.TrackedView<?> v : hidden) unseen.add((String) v.data);
        });

        tracker.trackView(half, "half", 50);
        tracker.trackView(lessThanHalf, "less", 50);
        // The clock advances 400 ms so that work the tracker posted to the main looper runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(List.of("half"), seen);
        assertEquals(List.of("less"), unseen);
    }

    @Test
    public void aTrackedViewThatIsDroppedCanBeCollectedWithoutUntrackView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExposureTracker2<String> tracker = new ExposureTracker2<>(activity);
        View view = new View(activity);
        tracker.trackView(view, "ad", 50);
        WeakReference<View> dropped = new WeakReference<>(view);
        view = null;
        // Runs up to 50 collections 10 ms apart and stops as soon as the reference clears. If the
        // tracker held the view strongly, the reference would never clear and the assert would
        // fail.
        for (int i = 0; i < 50 && dropped.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(dropped.get());
    }

    /**
     * Adds a 100x100 view at the given top margin.
     */
    static View place(FrameLayout frame, int top) {
        View view = new View(frame.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        params.topMargin = top;
        frame.addView(view, params);
        return view;
    }
}
