/*
 * Runs a background looper that owns a TrackHandler and forwards tracking events to it; events
 * sent before the looper is prepared are dropped.
 */
package com.tapsdk.tapad.internal.messaging;

import android.os.HandlerThread;
import android.os.Looper;

import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

import java.util.Map;

public class TrackThread extends HandlerThread {

    /**
     * Written on the looper thread in onLooperPrepared and read from caller threads, hence
     * volatile; null until then.
     */
    private volatile TrackHandler handler;

    public TrackThread(final String name) {
        // The second argument is the thread priority.
        super(name, 5);
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        final Looper trackLooper = ExperimentUtils.getLooper(this);
        handler = new TrackHandler(trackLooper);
    }

    void track(final String eventCode) {
        invokeTrack(this, eventCode, null);
    }

    public static void invokeTrack(final Object $this, final Object eventCode,
                                   final Object extras) {
        ((TrackThread) $this).enqueue((String) eventCode, (Map) extras);
    }

    void enqueue(final String eventCode, final Map<String, String> extras) {
        // A null handler means the looper is not ready yet, so the event is silently discarded.
        final TrackHandler trackHandler = getHandler(this);
        if (trackHandler == null) {
            return;
        }
        TapAdCallDispatchKt.forwardTrack(trackHandler, eventCode, extras);
    }

    public static TrackHandler getHandler(final Object $this) {
        return ((TrackThread) $this).handler;
    }
}
