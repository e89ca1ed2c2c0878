/*
 * A Runnable that, when run, hands the stored landscape activity to TapAdCallBridge.invokeAction
 * after CastHelper.asView converts it, reading the activity through a static accessor gated on
 * ApiBridge.getOffset().
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;

class DelayedRunnable implements Runnable {
    final Stub_Standard_Landscape_Activity activity;

    DelayedRunnable(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A negative offset makes getActivity return null, and that null is what reaches
        // CastHelper.asView.
        TapAdCallBridge.invokeAction(CastHelper.asView(getActivity(this)));
    }

    // 守卫值为负时返回 null
    public static Stub_Standard_Landscape_Activity getActivity(final Object object) {
        if (ApiBridge.getOffset() >= 0) {
            return ((DelayedRunnable) object).activity;
        }
        return null;
    }
}
