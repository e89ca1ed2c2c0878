/*
 * Sends ad tracking requests from a looper thread. trackEvent wraps an event in a TrackADMessage
 * and posts it as MSG_TRACK, and handleMessage unwraps that payload and hands it on. dispatch
 * builds the request URL from the message, appends any extras as query parameters and enqueues the
 * request on an ApiClient. track first tries dispatch directly and, on failure, posts the message
 * back to this handler unless its pending count is already one or more.
 */
package com.tapsdk.tapad.internal.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.TapAdException;
import com.tapsdk.tapad.internal.json.binding.UrlHelper;
import com.tapsdk.tapad.internal.tracker.entities.TrackADMessage;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

import java.io.IOException;
import java.util.Map;

public class TrackHandler extends Handler {

    /**
     * Message what code; handleMessage ignores every other value.
     */
    private static final int MSG_TRACK = 1;

    private static final int RETRY_LIMIT = 1;

    private static final short[] encodedTable = new short[]{2647, 2658, 2675, 2626, 2631, 2647, 2673, 2658, 2656, 2664, 2662, 2673, 2635, 2658, 2669, 2663, 2671, 2662, 2673, 2483, 2454, 2464, 2455, 2449, 2461, 2432, 2454};

    /**
     * Built once at class load from the first 19 table entries; dispatch reads the remaining 8
     * separately.
     */
    private static final String decodedString = ViewHelper.decode(getEncodedTable(), 0, 19,
            2563);

    public TrackHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(final Message msg) {
        // Any exception is logged here so it does not escape handleMessage on the looper thread.
        try {
            switch (GuardedInvoker.getWhat(msg)) {
                case MSG_TRACK:
                    final Object payload = AnimationUtils.getPayload(msg);
                    // Payloads that are not a TrackADMessage are dropped without logging.
                    if (payload instanceof TrackADMessage) {
                        ApiCallHelper.process(this, (TrackADMessage) payload);
                    }
                    break;
            }
        } catch (Exception e) {
            TapAdInvoker.logError(e);
        }
    }

    /**
     * Returns true once the request is enqueued, and false on an IOException or TapAdException,
     * which track treats as a failed attempt.
     */
    private boolean dispatch(final TrackADMessage message) {
        final ApiClient apiClient = TapAdUtils.getApiClient(ExperimentUtils.getContext(),
                ReflectAccessor.decodeString(getEncodedTable(), 19, 8, 2546));
        try {
            String url = ViewHelper.getMessageId(message);
            final Map<String, String> extras = GuardedInvokers.getExtras(message);
            // With no extras the message's URL is used unchanged.
            if (extras != null) {
                url = UrlHelper.appendQueryParams(url, GuardedInvokers.getExtras(message));
            }
            CallDispatcher.enqueue(apiClient, url);
            return true;
        } catch (IOException | TapAdException e) {
            return false;
        }
    }

    // Re-queues the message only when the direct dispatch failed and the count is below one.
    public void track(final TrackADMessage message) {
        if (!safeDispatch(this, message)) {
            final int pendingCount = ReflectiveDispatcher.getPendingCount(message);
            if (pendingCount >= 1) {
                return;
            }
            ExperimentUtils.sendMessage(this, CallDispatcher.obtainMessage(this,
                    MSG_TRACK, message));
        }
    }

    /**
     * Posts the event as MSG_TRACK instead of dispatching it on the caller's thread.
     */
    public void trackEvent(final String eventCode, final Map<String, String> extras) {
        final TrackADMessage trackADMessage = new TrackADMessage(eventCode, extras);
        ExperimentUtils.sendMessage(this, CallDispatcher.obtainMessage(this,
                MSG_TRACK, trackADMessage));
    }

    /**
     * Static bridge used by track; passing anything but a TrackHandler and a TrackADMessage throws
     * ClassCastException.
     */
    public static boolean safeDispatch(final Object $this, final Object $message) {
        return ((TrackHandler) $this).dispatch((TrackADMessage) $message);
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it.
     */
    public static short[] getEncodedTable() {
        return encodedTable;
    }
}
