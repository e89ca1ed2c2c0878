/*
 * Runs one step on the landscape interstitial activity: it fetches that activity through a gated
 * getter, asks ViewInvalidator for a view of it and hands that view to TapAdCallBridge.dispatch.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.task.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;

class ActivityRunnable implements Runnable {
    final Stub_Interstitial_Landscape_Activity activity;

    ActivityRunnable(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TapAdCallBridge.dispatch(ViewInvalidator.getView(getActivity(this)));
    }

    // Returns the outer activity only while the check value is negative.
    public static Stub_Interstitial_Landscape_Activity getActivity(Object o) {
        // When the check value is zero or more, run passes null on to ViewInvalidator.getView.
        if (TapAdBridge.getState() >= 0) {
            return null;
        }
        return ((ActivityRunnable) o).activity;
    }
}
