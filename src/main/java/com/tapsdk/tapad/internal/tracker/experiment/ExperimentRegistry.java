/*
 * Keeps one ExperimentTracker per configuration key in a process-wide concurrent map, and gives
 * every tracker it builds the same PublishSubject of ExperimentEvent. initialize goes through
 * dispatchGetOrCreate to getOrCreate, which reuses a cached tracker or builds and stores a new
 * one. getEntry later finds a tracker by an integer id turned into a key, and getSubject exposes
 * the shared event stream. The map and the subject are static, so every instance shares them.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.support.handling.StringChecks;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEvent;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExperimentRegistry {

    /**
     * Static and concurrent, so lookups and puts from several threads all act on one table; keys
     * come from VideoViewHelper.keyOf applied to a config.
     */
    private static final Map<String, ExperimentTracker> caches = new ConcurrentHashMap<>();

    /**
     * Created once during class initialisation; as a PublishSubject it passes each event only to
     * observers already subscribed when the event is emitted.
     */
    private static final PublishSubject<ExperimentEvent> subject = createSubject();

    /**
     * The instance here is created when InstanceHolder is first initialised, not when
     * ExperimentRegistry itself loads.
     */
    public static class InstanceHolder {
        public static ExperimentRegistry instance = new ExperimentRegistry();
    }

    /**
     * Returns null, building nothing, when the config yields an empty key. A cached tracker is
     * reused only if it is non-null; otherwise a new one is built on the shared subject and stored
     * under the same key, replacing any entry already there.
     */
    private ExperimentTracker getOrCreate(ExpTdsTrackerConfig config, Application application) {
        String key = VideoViewHelper.keyOf(config);
        if (StringChecks.isEmpty(key)) {
            return null;
        }

        if (ApiCallHelper.containsKey(getCaches(), key)) {
            ExperimentTracker tracker = (ExperimentTracker) SafeInvokers.mapGet(getCaches(), key);
            if (tracker != null) {
                return tracker;
            }
        }

        ExperimentTracker tracker = new ExperimentTracker(config, application, currentSubject());
        PopupHelper.mapPut(getCaches(), VideoViewHelper.keyOf(config), tracker);
        return tracker;
    }

    /**
     * containsKey is checked first so that an unknown id returns null; both calls turn the id into
     * a string key with GuardedInvoker.keyFor.
     */
    public ExperimentTracker getEntry(int trackerId) {
        if (!ApiCallHelper.containsKey(getCaches(), GuardedInvoker.keyFor(trackerId))) {
            return null;
        }
        return (ExperimentTracker) SafeInvokers.mapGet(getCaches(), GuardedInvoker.keyFor(trackerId));
    }

    public PublishSubject<ExperimentEvent> getSubject() {
        return currentSubject();
    }

    /**
     * Discards the tracker that dispatchGetOrCreate returns, so callers fetch it afterwards
     * through getEntry.
     */
    public void initialize(ExpTdsTrackerConfig config, Application application) throws IllegalArgumentException {
        dispatchGetOrCreate(this, config, application);
    }

    public static ExperimentRegistry getInstance() {
        return SafeInvokers.loadInstance();
    }

    // Creates the subject only while the guard value is not positive.
    public static PublishSubject createSubject() {
        if (ReflectiveCalls.flagValue() <= 0) {
            return PublishSubject.create();
        }
        return null;
    }

    // Runs getOrCreate only while the guard value is negative.
    public static ExperimentTracker dispatchGetOrCreate(Object object, Object object2, Object object3) {
        if (CompatBridge.flagValue() < 0) {
            return ((ExperimentRegistry) object).getOrCreate((ExpTdsTrackerConfig) object2, (Application) object3);
        }
        return null;
    }

    // Yields the subject only while the guard value is not negative.
    public static PublishSubject currentSubject() {
        if (TapAdCallBridge.flagValue() >= 0) {
            return subject;
        }
        return null;
    }

    // Yields the cache map only while the guard value is positive.
    public static Map getCaches() {
        if (ViewHelper.flagValue() > 0) {
            return caches;
        }
        return null;
    }

    public static int guardValue() {
        return 0x1aabcf ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e7");
    }
}
