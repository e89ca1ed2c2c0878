/*
 * Handles a click on the interstitial by asking the activity for a state, storing a retry count
 * and then either closing or skipping the ad, before trying the landing step. Each step goes
 * through a static helper that reads a value from another class and touches the activity only when
 * that value is on the required side of zero. Otherwise the helper does nothing or returns 0 or
 * null. All six helpers and onClick share one XOR state walk, and case 204 is always the branch
 * that acts.
 */
package com.tapsdk.tapad.stub.activity;

import android.view.View;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.request.TapAdInvoker;

class ClickHandler implements View.OnClickListener {

    /**
     * Activity that every helper here acts on. It is set once by the constructor, and in this
     * class it is read only through getActivity.
     */
    final Stub_Interstitial_Portrait_Activity activity;
    ClickHandler(Stub_Interstitial_Portrait_Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        // readyState is 0 in two cases: when checkState reports 0, and when isReady skips the
        // check because TapAdInvoker.getMode() is not negative. Either way it leads to the close
        // branch below.
        int readyState = isReady(getActivity(this));
        // Trace: 1616 ^ 1633 = 49, the decision case. The next XOR turns 1709 into 204 and 1678
        // into 239, and neither of those ever sets a state that reaches 14.
        int state = 1616;

        // Toggles the flag and runs the matching action, then always opens the landing step.
        dispatch:
        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    // Example: readyState 0 sets 1709, which becomes 204, so retryCount is set to
                    // 1 and closeAd is tried. Any other value goes 1678 to 239, which sets
                    // retryCount to 0 and tries skipAd.
                    if(readyState == 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    setRetryCount(getActivity(this), 1);
                    invokeCloseAd(getActivity(this));
                    // Both action branches leave by the label, so control always reaches
                    // invokeOpenLanding below, whichever one ran.
                    break dispatch;
                case 239:
                    setRetryCount(getActivity(this), 0);
                    invokeSkipAd(getActivity(this));
                    break dispatch;
            }
        }

        // invokeOpenLanding acts only when AdObjectAccessor.getOffset() is positive, so the
        // landing step can still be left out.
        invokeOpenLanding(getActivity(this));
  }

  /**
   * Returns the activity's checkState result only when TapAdInvoker.getMode() is negative.
   * Otherwise it takes case 239 and returns 0 without reading target. target must be the activity
   * whenever the mode is negative, or the cast throws ClassCastException.
   */
  public static int isReady(Object target) {
        int result = 0;
        int mode = TapAdInvoker.getMode();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(mode < 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    result = Stub_Interstitial_Portrait_Activity.checkState((Stub_Interstitial_Portrait_Activity)target);
                    return result;
                case 239:
                    result = 0;
                    // The inner loop makes two passes: 1740 ^ 1757 = 17, which sets 1771, and 1771
                    // ^ 1757 = 54, which returns the 0 set above.
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Stores value in the activity's retryCount and returns it only when TapAdInvoker.getMode() is
     * zero or negative. A positive mode returns 0 and leaves the field as it was. Because isReady
     * tests mode < 0, a mode of 0 writes the count but does not consult checkState.
     */
    public static int setRetryCount(Object target, int value) {
        int result = 0;
        int mode = TapAdInvoker.getMode();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(mode <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    // The chained assignment returns the stored value, for example 1 on the close
                    // path.
                    result = ((Stub_Interstitial_Portrait_Activity)target).retryCount = value;
                    return result;
                case 239:
                    result = 0;
                    // Same two-pass inner loop as in isReady (17, then 54), returning the 0 just
                    // set.
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Calls skipAd only when GuardedInvoker.getLevel() is positive. A zero or negative level
     * reaches case 239 and returns without doing anything.
     */
    public static void invokeSkipAd(Object target) {
        int level = GuardedInvoker.getLevel();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    if(level > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    Stub_Interstitial_Portrait_Activity.skipAd((Stub_Interstitial_Portrait_Activity)target);
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * The comparison runs the other way from its neighbours. An offset of zero or less selects
     * 1678 and so the do-nothing case 239, while a positive offset selects 1709 and runs
     * openLanding.
     */
    public static void invokeOpenLanding(Object target) {
        int offset = AdObjectAccessor.getOffset();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    if(offset <= 0) {
                        state = 1678;
                    } else {
                        state = 1709;
                    }
                    break;
                case 204:
                    Stub_Interstitial_Portrait_Activity.openLanding((Stub_Interstitial_Portrait_Activity)target);
                    return;
                case 239:
                    return;
            }
        }
    }

    /**
     * Returns the handler's activity when CallDispatcher.getKey() is zero or negative, and null
     * otherwise. onClick passes this result unchanged to every helper as its target.
     */
    public static Stub_Interstitial_Portrait_Activity getActivity(Object handler) {
        Stub_Interstitial_Portrait_Activity result = null;
        int key = CallDispatcher.getKey();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return result;
                case 49:
                    if(key <= 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    result = ((ClickHandler)handler).activity;
                    return result;
                case 239:
                    result = null;
                    // Two-pass inner loop that ends at case 54 and returns the null just set.
                    int innerState = 1740;

                    while(true) {
                        innerState ^= 1757;
                        switch(innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return result;
                        }

                    }
            }
        }
    }

    /**
     * Calls closeAd only when GuardedInvokers.getIndex() is positive. Otherwise it returns without
     * acting.
     */
    public static void invokeCloseAd(Object target) {
        int index = GuardedInvokers.getIndex();
        int state = 1616;

        while(true) {
            state ^= 1633;
            switch(state) {
                case 14:
                    return;
                case 49:
                    if(index > 0) {
                        state = 1709;
                    } else {
                        state = 1678;
                    }
                    break;
                case 204:
                    Stub_Interstitial_Portrait_Activity.closeAd((Stub_Interstitial_Portrait_Activity)target);
                    return;
                case 239:
                    return;
            }
        }
    }
}
