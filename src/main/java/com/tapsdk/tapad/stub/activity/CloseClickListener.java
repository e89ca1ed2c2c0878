/*
 * Handles a click on the close control of the landscape interstitial activity. A state loop
 * fetches the outer activity, sets its gotoComplete flag to true and finishes it through
 * ReflectAccessor. The activity getter and the flag setter are gated by separate check values, so
 * either may skip its work.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.task.log.LogWriter;
import com.tapsdk.tapad.internal.net.bridge.StringCodec;

class CloseClickListener implements View.OnClickListener {
    final Stub_Interstitial_Landscape_Activity activity;

    CloseClickListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Stub_Interstitial_Landscape_Activity activity = null;
        // Each step is selected by the code of the current state string.
        String __cs = "\u06e4\u06e5\u06df";

        // StringCodec.stateOf turns __cs into the case code, and each case sets the next string.
        // Unknown codes run default, and only 1751495 returns.
        while (true) {
            switch (StringCodec.stateOf(__cs)) {
                case 56480:
                    // finishActivity receives whatever getActivity last yielded, which is null
                    // when the SafeInvoker check value is not positive.
                    ReflectAccessor.finishActivity(activity);
                    __cs = "\u06e4\u06df\u06e2";
                    continue;

                case 1749726:
                    activity = getActivity(this);
                    __cs = "\u06e5\u06e5";
                    continue;

                case 1751495:
                    return;

                case 1751678:
                    activity = getActivity(this);
                    __cs = "\u06e7\u06e5\u06e8";
                    continue;

                default:
                    // Default sets gotoComplete to true on the activity; the boolean result is
                    // ignored here.
                    setGotoComplete(activity, true);
                    __cs = "\u06e2\u06e4\u06e0";
                    continue;
            }
        }
    }

    // Returns the outer activity only while the check value is positive.
    public static Stub_Interstitial_Landscape_Activity getActivity(Object o) {
        if (SafeInvoker.getState() <= 0) {
            return null;
        }
        return ((CloseClickListener) o).activity;
    }

    // Sets the flag only while the check value is not negative.
    public static boolean setGotoComplete(Object o, boolean v) {
        if (LogWriter.getState() < 0) {
            return false;
        }
        // The assignment both stores v in the activity's field and returns it, so a call with true
        // returns true.
        return ((Stub_Interstitial_Landscape_Activity) o).gotoComplete = v;
    }
}
