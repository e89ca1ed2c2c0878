/*
 * Handles a click on the bottom interstitial view by reading the stored view and activity through
 * static accessors and passing both, with a zero, to ApiCallHelper.attach. onClick runs a switch
 * on AdViewHelper.selectCase of a state string. Each branch does one step and assigns the next
 * state string, and the loop repeats until the branch that returns is reached.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;

class ActivityClickListener implements View.OnClickListener {
    /**
     * Set at construction; onClick reads it only through getActivity, never directly.
     */
    final Activity activity;
    final BottomInterstitialView view;

    ActivityClickListener(BottomInterstitialView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State machine driven by the case value of each state string.
        String state_ = "\u06e5\u06e3\u06e0";
        // These locals shadow the fields and start null; attach receives whatever the accessor
        // branches have stored in them when its branch runs, null included.
        BottomInterstitialView view = null;
        Activity activity = null;
        while (true) {
            switch (AdViewHelper.selectCase(state_)) {
                case 1746816:
                    ApiCallHelper.attach(view, activity, 0);
                    state_ = "\u06e4\u06e2\u06e0";
                    break;
                case 1755622:
                    activity = getActivity(this);
                    state_ = "\u06df\u06e3\u06e4";
                    break;
                // Any state value not matched by a case lands here, so default is a working step
                // that loads the view, not an error path.
                default:
                    view = getView(this);
                    state_ = "\u06e8\u06e8\u06e6";
                    break;
                case 1751586:
                    return;
            }
        }
    }

    // Each accessor yields null when its guard value is out of range.
    public static BottomInterstitialView getView(Object object_) {
        // Returns the field only when GuardedInvokers.guardValue() is zero or negative. The cast
        // assumes the argument is an ActivityClickListener and throws ClassCastException
        // otherwise.
        if (GuardedInvokers.guardValue() <= 0) {
            return ((ActivityClickListener)(object_)).view;
        }
        return null;
    }

    public static Activity getActivity(Object object_) {
        if (CallHelper.guardValue() <= 0) {
            return ((ActivityClickListener)(object_)).activity;
        }
        return null;
    }
}
