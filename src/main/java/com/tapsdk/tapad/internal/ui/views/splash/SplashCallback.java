/*
 * Drives the landscape splash view from its countdown timer. Each tick writes the timer's
 * description into the view's title. Finish passes the view's interaction listener to
 * AnimationUtils.dismiss and hands the view to LandscapeSplashView.release, while an error only
 * releases it. The callback methods loop over short state strings that AdViewHelper.nextState
 * turns into case codes, and each case sets the next string, so that mapping fixes the order of
 * steps. Static accessors read the view and its title, listener and timer, or release it; each
 * first checks a guard value from its own helper and yields null, or does nothing, when that check
 * fails.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.widget.TextView;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

class SplashCallback implements AdTimer.TimerCallback {

    /**
     * The only state this callback holds. Every static accessor that takes this callback reads it,
     * and the view-based accessors are then called on the result.
     */
    final LandscapeSplashView view;

    SplashCallback(LandscapeSplashView view) {
        this.view = view;
    }

    // Each state string is mapped to the code of the next step to run.
    @Override
    public void onFinish() {
        // Locals start null and are filled by earlier steps, so the listener is non-null only if
        // the step that reads it runs after the view has been fetched.
        TapSplashAd.AdInteractionListener listener = null;
        String state = "\u06e8\u06e0\u06e7";
        LandscapeSplashView view = null;
        while (true) {
            // A string that maps to none of the listed codes takes the default path. That path
            // fetches the view just like case 1755375 but moves on to a different state.
            switch (AdViewHelper.nextState(state)) {
                case 1748703:
                    // A null listener, from a failed guard or a view without one, is still passed
                    // on here; this method makes no null check.
                    AnimationUtils.dismiss(listener);
                    state = "\u06df\u06e5\u06e4";
                    continue;
                case 1749669:
                    // Goes through the guarded release helper; if its guard fails, the view is
                    // left as it is.
                    releaseView(view);
                    state = "\u06e6\u06e7\u06df";
                    continue;
                case 1752460:
                    listener = listenerOf(view);
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                case 1753662:
                    // This is the only case that leaves the loop, so every other state has to lead
                    // here for the method to return.
                    return;
                case 1755375:
                    view = viewOf(this);
                    state = "\u06e5\u06df\u06e6";
                    continue;
                default:
                    view = viewOf(this);
                    state = "\u06e2\u06e2\u06e5";
                    continue;
            }
        }
    }

    @Override
    public void onTick(long l) {
        // The countdown text is built in a chain: owner view, then its AdTimer, then
        // ApiBridge.describe of that timer, then the title view, then setText. Each value feeds a
        // later step, so the fetches must run before their users.
        String text = null;
        String state = "\u06e7\u06e6\u06e8";
        AdTimer timer = null;
        TextView title = null;
        LandscapeSplashView owner = null;
        while (true) {
            switch (AdViewHelper.nextState(state)) {
                case 1749577:
                    // The only exit from the tick loop.
                    return;
                case 1749729:
                    title = titleOf(owner);
                    state = "\u06e8\u06e2\u06df";
                    continue;
                case 1750598:
                    // Title and text both come from guarded accessors, so either can be null when
                    // they reach setText.
                    ViewHelper.setText(title, text);
                    state = "\u06e2\u06df\u06e6";
                    continue;
                case 1751497:
                    timer = timerOf(owner);
                    state = "\u06e6\u06df\u06e0";
                    continue;
                case 1753415:
                    // If the timer accessor's guard fails, the timer is null and describe receives
                    // null.
                    text = ApiBridge.describe(timer);
                    state = "\u06e3\u06e1\u06e4";
                    continue;
                case 1755429:
                    owner = viewOf(this);
                    state = "\u06e4\u06df\u06e4";
                    continue;
                default:
                    owner = viewOf(this);
                    state = "\u06e2\u06e4\u06e3";
                    continue;
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        // Only two codes do work here: one fetches the view and one releases it.
        LandscapeSplashView view = null;
        String state = "\u06e4\u06e8\u06e6";
        while (true) {
            switch (AdViewHelper.nextState(state)) {
                case 1748705:
                    releaseView(view);
                    state = "\u06e4\u06e5\u06df";
                    continue;
                case 1751778:
                    view = viewOf(this);
                    state = "\u06e1\u06e2\u06e2";
                    continue;
                // Any other mapped code returns at once, so the release only happens if the fetch
                // step ran first.
                default:
                    return;
            }
        }
    }

    /**
     * Reads the title view through LandscapeSplashView.getTitleView only when ApiHelper's guard is
     * strictly positive. A zero or negative guard returns null, unlike the accessors that accept
     * zero.
     */
    public static TextView titleOf(Object o) {
        int guard = ApiHelper.guard();
        // Trace: 1616 ^ 0x661 = 49 checks the guard. Passing sets 1709, which XORs to 204, the
        // read. Failing sets 1678, which XORs to 239, whose inner loop steps 1740 to 17 to 1771 to
        // 54 and returns null.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TextView view;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        view = LandscapeSplashView.getTitleView((LandscapeSplashView) o);
                        break;
                    case 239:
                        view = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return view;
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            state = 1678;
        }
    }

    /**
     * Casts the argument to SplashCallback and returns its view when VideoViewHelper's guard is
     * zero or more, otherwise null; an argument of another type throws ClassCastException.
     */
    public static LandscapeSplashView viewOf(Object o) {
        int guard = VideoViewHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                LandscapeSplashView view;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        view = ((SplashCallback) o).view;
                        break;
                    case 239:
                        view = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return view;
                            }
                        }
                    default:
                        continue;
                }
                return view;
            }
            state = 1678;
        }
    }

    /**
     * Reads the view's interaction listener through LandscapeSplashView.getInteractionListener
     * only when SafeInvoker's guard is above zero. Otherwise it returns null, which onFinish still
     * passes to dismiss.
     */
    public static TapSplashAd.AdInteractionListener listenerOf(Object o) {
        int guard = SafeInvoker.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TapSplashAd.AdInteractionListener listener;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        listener = LandscapeSplashView.getInteractionListener((LandscapeSplashView) o);
                        break;
                    case 239:
                        listener = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return listener;
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Uses GuardedInvokers' guard to choose between LandscapeSplashView.getAdTimer and null, by
     * the same state walk as titleOf; onTick describes whatever comes back.
     */
    public static AdTimer timerOf(Object o) {
        int guard = GuardedInvokers.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                AdTimer timer;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        timer = LandscapeSplashView.getAdTimer((LandscapeSplashView) o);
                        break;
                    case 239:
                        timer = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return timer;
                            }
                        }
                    default:
                        continue;
                }
                return timer;
            }
            state = 1678;
        }
    }

    /**
     * Calls LandscapeSplashView.release on the argument when SafeApiCalls' guard is zero or more,
     * and otherwise returns without releasing. Both onFinish and onError go through here, so a
     * failed guard leaves the view unreleased on both paths.
     */
    public static void releaseView(Object o) {
        int guard = SafeApiCalls.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        LandscapeSplashView.release((LandscapeSplashView) o);
                        break;
                    case 239:
                        // The failed-guard path steps 1740 to 17 to 1771 to 54 and returns without
                        // touching the view.
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return;
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
}
