/*
 * Reacts to a landscape splash view's animation. When the animation starts, it clears the first
 * slot of a boolean array shared with whoever built the callback. When it ends, it reports the
 * view's ad and shows its interaction info, then passes the interaction listener to
 * AnimationUtils.dismiss. Static accessors read the view, listener, flags and ad info; each checks
 * a guard value first and yields null when that check fails, and callers then see null instead of
 * the field. Every method steps through an integer state that is XORed with a fixed mask on each
 * pass, and the case reached picks the next action.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.app.Activity;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.request.AdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.popup.core.PopupCallHelper;

class InteractionCallback implements AnimationListener {

    /**
     * Splash view whose ad info and host activity onAnimationEnd uses.
     */
    final LandscapeSplashView view;
    final TapSplashAd.AdInteractionListener listener;
    /**
     * The constructor stores the caller's array reference, so setting slot 0 in onAnimationStart
     * is visible to every holder of that same array.
     */
    final boolean[] flags;

    InteractionCallback(LandscapeSplashView view, TapSplashAd.AdInteractionListener listener, boolean[] zs) {
        this.view = view;
        this.listener = listener;
        this.flags = zs;
    }

    @Override
    public void onAnimationStart() {
        // Slot 0 is cleared as soon as the animation begins; code holding the same array sees
        // false from here on.
        flagsOf(this)[0] = false;
    }

    @Override
    public void onAnimationEnd() {
        // Ad info can be null, either from the view or because infoOf's guard check failed; in
        // that case reporting and showing are skipped and control goes straight to the listener
        // step.
        AdInfo info = infoOf(viewOf(this));
        // Trace: 1616 ^ 0x661 = 49, the null check. Non-null info sets 1709, which XORs to 204
        // (report and show). Null info falls to 1678, which XORs to 239 and leaves the switch for
        // the listener step.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                l3:
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (info != null) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The download task built from the ad info is wrapped with the value 2 and
                        // reported through CallBridge before any interaction is shown.
                        CallBridge.report(ApiCallHelper.getApiContext(), AdInvoker.wrap(DownloadBridge.toTask(info), 2));
                        InteractionInfo interactionInfo = ViewHelper.getInteractionInfo(info);
                        // Trace: 1740 ^ 0x6dd = 17, the null check. A present InteractionInfo sets
                        // 1833, which XORs to 500. An absent one sets 1802, which XORs to 471.
                        // Both paths then leave the outer switch for the listener step.
                        int step = 1740;
                        while (true) {
                            step ^= 0x6dd;
                            switch (step) {
                                case 17:
                                    if (interactionInfo != null) {
                                        step = 1833;
                                        continue;
                                    }
                                    break;
                                case 471:
                                    break l3;
                                case 500:
                                    // The interaction info is fetched again here rather than
                                    // reusing the checked local; the view's activity from
                                    // BannerGate is cast to Activity for AdInvoker.show.
                                    AdInvoker.show((Activity) BannerGate.getActivity(viewOf(this)), ViewHelper.getInteractionInfo(info));
                                    break l3;
                            }
                            step = 1802;
                        }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Every path through the switch above reaches this point, so the listener step
                // runs whether or not the ad info was present.
                TapSplashAd.AdInteractionListener listener = listenerOf(this);
                // Trace: 1864 ^ 0x759 = 17. A non-null listener sets 48736, which XORs to 47417:
                // dismiss, then fall into the break. Both outcomes then set 48705, which XORs to
                // 47384 and returns, so a null listener just skips the dismiss call.
                int step = 1864;
                while (true) {
                    step ^= 0x759;
                    switch (step) {
                        case 17:
                            if (listener != null) {
                                step = 48736;
                                continue;
                            }
                            break;
                        case 47384:
                            return;
                        case 47417:
                            AnimationUtils.dismiss(listener);
                        case 47483:
                            break;
                        default:
                            continue;
                    }
                    step = 48705;
                }
            }
            state = 1678;
        }
    }

    /**
     * Casts the argument to InteractionCallback and returns its view when ApiCompatHelper's guard
     * is zero or more, otherwise null; an argument of another type throws ClassCastException.
     */
    public static LandscapeSplashView viewOf(Object o) {
        int guard = ApiCompatHelper.guard();
        // Trace: 1616 ^ 0x661 = 49 tests the guard. Passing sets 1709, which XORs to 204, the
        // field read. Failing falls to 1678, which XORs to 239, where the inner loop goes 1740 to
        // 17 to 1771 to 54 and returns null.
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
                        view = ((InteractionCallback) o).view;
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
     * Same state walk as viewOf, with the guard again from ApiCompatHelper; a negative guard
     * yields null, which onAnimationEnd treats as no listener to dismiss.
     */
    public static TapSplashAd.AdInteractionListener listenerOf(Object o) {
        int guard = ApiCompatHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                TapSplashAd.AdInteractionListener listener;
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
                        listener = ((InteractionCallback) o).listener;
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
     * Same state walk with PopupCallHelper's guard; a negative guard yields null rather than the
     * shared array.
     */
    public static boolean[] flagsOf(Object o) {
        int guard = PopupCallHelper.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                boolean[] zs;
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
                        zs = ((InteractionCallback) o).flags;
                        break;
                    case 239:
                        zs = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return zs;
                            }
                        }
                    default:
                        continue;
                }
                return zs;
            }
            state = 1678;
        }
    }

    /**
     * Takes a LandscapeSplashView, not a callback, and reads its ad info through
     * LandscapeSplashView.getAdInfo when ExperimentUtils' guard is zero or more. Otherwise it
     * returns null, which makes onAnimationEnd skip the report and show steps.
     */
    public static AdInfo infoOf(Object o) {
        int guard = ExperimentUtils.guard();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2: {
                AdInfo info;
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
                        info = LandscapeSplashView.getAdInfo((LandscapeSplashView) o);
                        break;
                    case 239:
                        info = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
                                    continue;
                                case 54:
                                    return info;
                            }
                        }
                    default:
                        continue;
                }
                return info;
            }
            state = 1678;
        }
    }
}
