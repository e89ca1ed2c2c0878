/*
 * Runs a dedicated Android HandlerThread that owns an ExperimentTrackerHandler, creating it on the
 * thread itself once its looper is prepared and then notifying a ReadyCallback. Callers must set
 * the listener before start and wait for onReady before calling initialize or report, because both
 * reach the handler through getTracker and find none before then.
 */
package com.tapsdk.tapad.internal.tracker.experiment;

import android.app.Application;
import android.os.HandlerThread;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.entities.ExperimentEvent;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

public class ExperimentThread extends HandlerThread {

    private ExperimentTrackerHandler tracker;
    private ReadyCallback listener;

    public ExperimentThread(String name) {
        // Passes 1 as the Android thread priority for this looper thread.
        super(name, 1);
    }

    /**
     * A null application leaves the handler untouched: no subject is set and nothing is attached.
     */
    void initialize(Application application, PublishSubject<ExperimentEvent> subject) {
        if (application != null) {
            setTrackerSubject(getTracker(this), subject);
            ApiCallHelper.attach(getTracker(this), application);
        }
    }

    void report(ExpTdsTrackerConfig config, Map<String, String> properties) {
        TapAdFlags.dispatchReport(getTracker(this), config, properties);
    }

    public void setListener(ReadyCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // Runs on the new thread after its looper exists, so tracker stays null until this point;
        // the application comes from ExperimentAccess rather than from initialize.
        tracker = new ExperimentTrackerHandler(ExperimentAccess.getApplication(this));
        // The listener is read only here, so one set after this point is never called.
        ReadyCallback callback = getListener(this);
        if (callback != null) {
            CallBridge.notifyReady(callback);
        }
    }

    public interface ReadyCallback {
        void onReady();
    }

    // Yields the tracker only while the guard value is positive.
    public static ExperimentTrackerHandler getTracker(Object object) {
        if (Logger.flagValue() > 0) {
            return ((ExperimentThread) object).tracker;
        }
        return null;
    }

    // Yields the listener only while the guard value is not negative.
    public static ReadyCallback getListener(Object object) {
        if (CallDispatcher.flagValue() >= 0) {
            return ((ExperimentThread) object).listener;
        }
        return null;
    }

    // Passes the subject on only while the guard value is positive.
    public static void setTrackerSubject(Object object, Object object2) {
        if (SafeInvoker.flagValue() > 0) {
            ((ExperimentTrackerHandler) object).setEventSubject((PublishSubject) object2);
        }
    }
}
