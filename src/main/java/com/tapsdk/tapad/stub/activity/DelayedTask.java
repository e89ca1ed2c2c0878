/*
 * Runnable that, when run, gets a runnable for its held interstitial activity from ViewInvalidator
 * and posts it through TapAdCallBridge.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.dispatch.ViewInvalidator;

class DelayedTask implements Runnable {
    final Stub_Interstitial_Portrait_Activity activity;
    DelayedTask(final Stub_Interstitial_Portrait_Activity activity) {
        this.activity = activity;
    }
    /**
     * Casts the argument to DelayedTask, so passing any other type throws ClassCastException.
     */
    public static Stub_Interstitial_Portrait_Activity
    activityOf(final Object instance) {
        return ((DelayedTask) instance).activity;
    }
    @Override public void run() {
        TapAdCallBridge.post(ViewInvalidator.getRunnable(activityOf(this)));
    }
}
