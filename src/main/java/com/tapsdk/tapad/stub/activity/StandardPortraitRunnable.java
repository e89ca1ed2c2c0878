/*
 * Posts a callback for the portrait stub activity when run. It reads the stored activity through a
 * flag-gated lookup, converts it to a Context with CastHelper, and hands that Context to
 * TapAdCallBridge.handleCallback.
 */
package com.tapsdk.tapad.stub.activity;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;

class StandardPortraitRunnable implements Runnable{

    final Stub_Standard_Portrait_Activity activity;

    StandardPortraitRunnable(Stub_Standard_Portrait_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Stub_Standard_Portrait_Activity dialogFragmentActivity = findActivity(this);
        TapAdCallBridge.handleCallback(CastHelper.asContext(dialogFragmentActivity));
    }

    /**
     * Yields the stored activity only when AnimationUtils reports a flag of zero or more, else
     * null.
     */
    public static Stub_Standard_Portrait_Activity findActivity(Object obj) {
        int flag = AnimationUtils.stateFlag();
        if (flag >= 0) {
            return ((StandardPortraitRunnable) obj).activity;
        }
        return null;
    }
}
