/*
 * Tracks whether registered views show at least a required percentage of their area on screen, and
 * reports each pass to one listener. trackView stores a TrackedView per view in a weak map and
 * requests a check. scheduleCheck is also driven by the pre-draw listener registered in the
 * constructor. It posts one ExposureChecker to the handler, delayed 300 ms, and only when none is
 * pending and over 300 ms have passed since the last post. The checker asks VisibilityChecker
 * about each view, records metrics for visible ones, hands both sets to the listener and clears
 * the scheduled flag. detachListener unregisters the pre-draw listener and drops queued work.
 */
package com.tapsdk.tapad.internal.visibility;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.ViewStateBridge;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.misc.handler.ViewRootHelper;
import com.tapsdk.tapad.internal.download.misc.handler.event.SafeInvoker;
import com.tapsdk.tapad.internal.download.misc.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.misc.info.global.DownloadBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.feed.views.FeedAdVideoView;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.model.common.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.core.ViewLoader;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ExposureTracker2<T> {
    /**
     * Minimum gap between posts: scheduleCheck posts only when more than this has passed since the
     * last post.
     */
    private static final long CHECK_INTERVAL_MS = 300L;
    /**
     * Delay before a posted check runs, so a burst of pre-draw callbacks collapses into one pass.
     */
    private static final long EXPOSURE_DELAY_MS = 300L;

    private static final short[] encodedTable = {606, 609, 635, 609, 618, 609, 612, 609, 636, 625, 552, 636, 634, 617,
            619, 611, 621, 634, 552, 634, 615, 615, 636, 552, 638, 609, 621, 639, 552, 609, 635, 552, 614, 615, 636,
            552, 617, 612, 609, 638, 621};

    private final Handler handler;
    private final ViewTreeObserver observer;
    /**
     * Keyed weakly by view, so a view that is otherwise unreachable drops out of tracking without
     * untrackView.
     */
    private final Map<View, TrackedView<T>> views = new WeakHashMap<>();
    private final ExposureTracker2<T>.ExposureChecker checker;
    private final VisibilityChecker calculator;
    private final ViewTreeObserver.OnPreDrawListener preDrawListener;
    private ExposureListener listener;
    /**
     * Set when a check is posted and cleared only at the end of ExposureChecker.run, so
     * scheduleCheck never queues a second check while one is pending.
     */
    private volatile boolean scheduled;
    /**
     * -1 means nothing has been posted yet, which lets the first call through regardless of the
     * interval.
     */
    private long lastCheckTime = -1L;

    public ExposureTracker2(Activity activity) {
        observer = TapAdFlags
                .getViewTreeObserver(ViewRootHelper.getRootView(CastHelper.getDecorView(activity)));
        this.handler = new Handler(VideoViewHelper.getMainLooper());
        this.calculator = new VisibilityChecker();
        this.checker = new ExposureChecker();
        // Without a live observer no pre-draw listener is registered, so checks are requested only
        // by explicit scheduleCheck or trackView calls.
        if (ViewLoader.isAlive(observer)) {
            preDrawListener = new ExposurePreDrawListener(this);
            SafeInvokers.addOnPreDrawListener(observer, preDrawListener);
        } else {
            preDrawListener = null;
            ApiBridge.checkClass(ExposureTracker2.class);
            ViewStateBridge.decode(encodedTable, 0, 41, 520);
        }
    }

    public void detachListener() {
        if (preDrawListener != null) {
            if (observer != null) {
                if (ViewLoader.isAlive(observer)) {
                    ViewHelper.removeOnPreDrawListener(observer, preDrawListener);
                }
            }
        }
        // Clears work queued on the handler, including a posted ExposureChecker; tracked views and
        // the listener are kept.
        CallBridge.removeCallbacksAndMessages(handler, null);
    }

    public void untrackView(View view) {
        ViewLoader.remove(views, view);
    }

    /**
     * visiblePercent is the share of the view's area, in percent, that must be on screen for the
     * view to count as visible in computeVisibility.
     */
    public void trackView(View view, T data, int visiblePercent) {
        TrackedView<T> trackedView = new TrackedView<>(data);
        AdObjectAccessor.untrackView(this, view);
        trackedView.view = new WeakReference<>(view);
        trackedView.visiblePercent = visiblePercent;
        PopupHelper.put(views, view, trackedView);
        AdObjectAccessor.scheduleCheck(this);
    }

    public void setListener(ExposureListener dataStatistics) {
        this.listener = dataStatistics;
    }

    public void clearListener() {
        this.listener = null;
    }

    public void scheduleCheck() {
        if (scheduled) {
            return;
        }
        // With no tracked views nothing is posted and lastCheckTime stays unchanged.
        if (DownloadHelper.size(views) == 0) {
            return;
        }
        long when = DownloadBridge.currentTime();
        // Calls inside the interval are dropped, not deferred: with lastCheckTime 1000, a call at
        // 1200 (gap 200) posts nothing, while one at 1350 (gap 350) posts a check that runs 300 ms
        // later.
        if (lastCheckTime == -1 || when - lastCheckTime > CHECK_INTERVAL_MS) {
            scheduled = true;
            LogHelper.postDelayed(handler, checker, EXPOSURE_DELAY_MS);
            lastCheckTime = when;
        }
    }

    public static class TrackedView<T> {
        public final T data;
        // Weak, as the map's key is: a strong one here would keep the view, and so its entry, for good.
        public WeakReference<View> view;
        public ViewMetrics metrics;
        public FeedAdVideoView videoView;
        int visiblePercent;

        public TrackedView(T data) {
            this.data = data;
        }

        /**
         * Compares what CallDispatcher.getView returns by identity and what ApiHelper.getData
         * returns by equality; hashCode combines the same two values, so equal entries hash alike.
         * Metrics and visiblePercent play no part.
         */
        @Override
        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof TrackedView)) {
                return false;
            }

            TrackedView<?> that2 = (TrackedView<?>) that;
            return CallDispatcher.getView(that2) == CallDispatcher.getView(TrackedView.this)
                    && SafeInvoker.areEqual(ApiHelper.getData(that2), ApiHelper.getData(TrackedView.this));
        }

        @Override
        public int hashCode() {
            return ApiCallHelper
                    .hashAll(new Object[]{CallDispatcher.getView(this),
                            ApiHelper.getData(this)});
        }
    }

    public static class ViewMetrics {
        /**
         * Visible area as a percentage of the view's full area, rounded down; left and top are
         * taken from the visible rectangle.
         */
        public final int visibleRatio;
        public final int left;
        public final int top;

        public ViewMetrics(int visibleRatio, int left, int top) {
            this.visibleRatio = visibleRatio;
            this.left = left;
            this.top = top;
        }
    }

    public interface ExposureListener {

        /**
         * Both sets are cleared right after this returns, so an implementation must copy them to
         * keep their contents. The first holds entries that passed the visibility check, the
         * second those that did not.
         */
        void onExposureChanged(
                Set<TrackedView<?>> removedViews, Set<TrackedView<?>> addedViews);
    }

    static class VisibilityChecker {
        private final Rect rect = new Rect();
        /**
         * One instance returned with every negative result; run stores metrics only for positive
         * ones, so it never reaches a TrackedView.
         */
        private final ViewMetrics ratio = new ViewMetrics(0, 0, 0);

        // True with fresh metrics when at least visiblePercent of the view's area is on screen,
        // otherwise false with the shared empty metrics.
        com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<Boolean, ViewMetrics> computeVisibility(View child, int visiblePercent) {
            if (child == null) {
                return new com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<>(MethodBridge.getFalse(), ratio);
            }

            // Views that are not VISIBLE or have no parent count as not visible before any
            // geometry is read.
            if (ViewStateBridge.getVisibility(child) != View.VISIBLE
                    || TapAdCallDispatchKt.getParent(child) == null) {
                return new com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<>(MethodBridge.getFalse(), ratio);
            }
            int percentVisible = 0;

            // rect is reused across calls and overwritten here; a false result ends the check as
            // not visible.
            boolean rectVisible = ReflectionUtils.getGlobalVisibleRect(child, rect);
            if (!rectVisible) {
                return new com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<>(MethodBridge.getFalse(), ratio);
            }
            // Products are taken in long so large views cannot overflow int.
            long rectSize = (long) AdObjectAccessor.getWidth(rect) * TapAdHelpers.getHeight(rect);
            long childSize = (long) ObjectAccessors.getWidth(child)
                    * ApiCompatHelper.getHeight(child);

            // A zero-size view never counts as visible, which also keeps the ratio below from
            // dividing by zero.
            if (childSize > 0) {
                // Integer form of rectSize/childSize >= visiblePercent/100. For example, a 200x100
                // view with 200x60 visible at 50 percent gives 1,200,000 >= 1,000,000, so it
                // passes with a ratio of 60.
                if (100L * rectSize >= (long) visiblePercent * childSize) {
                    percentVisible = 1;
                }
            }

            if (percentVisible != 0) {
                Boolean visible = DownloadHelper.getTrue();
                int left = AdObjectAccessor.getLeft(rect);
                int top = ViewStateBridge.getTop(rect);
                return new com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<>(visible,
                        new ViewMetrics((int) (100L * rectSize / childSize), left, top));
            } else {
                return new com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<>(MethodBridge.getFalse(), ratio);
            }
        }
    }

    class ExposureChecker implements Runnable {
        final ExposureTracker2 tracker = ExposureTracker2.this;
        private final Set<TrackedView<?>> addedViews = new HashSet<>();
        private final Set<TrackedView<?>> removedViews = new HashSet<>();

        @Override
        public void run() {
            // Runs on the handler's thread and walks every tracked entry in one pass.
            Iterator<Map.Entry<View, TrackedView<T>>> it = ViewHelper.iterator(TapAdInvoker.entrySet(tracker.views));
            while (ReflectAccessor.hasNext(it)) {
                Map.Entry<View, TrackedView<T>> entry = (Map.Entry<View, TrackedView<T>>) SafeInvokers.next(it);
                View view = (View) TapAdFlags.getKey(entry);
                TrackedView<?> trackedView = (TrackedView<?>) TapAdInvoker.getValue(entry);
                int visiblePercent = trackedView.visiblePercent;
                com.tapsdk.tapad.internal.tracker.experiment.entities.Pair2<Boolean, ViewMetrics> visibilityResult = tracker.calculator.computeVisibility(view, visiblePercent);
                if (ViewHelper.unbox((Boolean) ApiCallHelper.getFirst(visibilityResult))) {
                    trackedView.metrics = (ViewMetrics) TapAdUtils.getSecond(visibilityResult);
                    // Visible entries get fresh metrics and go to removedViews; the rest go to
                    // addedViews with any earlier metrics left in place.
                    TapAdUtils.addTo(removedViews, trackedView);
                } else {
                    TapAdUtils.addTo(addedViews, trackedView);
                }
            }
            if (tracker.listener != null) {
                StringCodec.notifyListener(tracker.listener, removedViews, addedViews);
            }
            // The sets are reused between runs, so they are emptied once the listener has
            // returned.
            Logger.clear(removedViews);
            Logger.clear(addedViews);
            // Cleared last, letting the next pre-draw pass or trackView call post a new check.
            tracker.scheduled = false;
        }
    }
}
