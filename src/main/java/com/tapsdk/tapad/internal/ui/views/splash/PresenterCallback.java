/*
 * Handles countdown callbacks from an AdTimer for a PortraitSplashView. The tick cases refresh a
 * TextView with time text formatted from the view's timer. The finish cases fetch the view's
 * interaction listener, notify it and dismiss the view. The error cases only dismiss the view.
 * Each callback runs a loop that passes a state string to AdViewHelper.codeOf, performs the
 * matching case and sets the next state, until the returning case is reached. Every access to the
 * view goes through static accessors gated on a seed value.
 */
package com.tapsdk.tapad.internal.ui.views.splash;

import android.widget.TextView;

import com.tapsdk.tapad.TapSplashAd;
import com.tapsdk.tapad.internal.AdTimer;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.visibility.ApiBridge;

class PresenterCallback implements AdTimer.TimerCallback {
    final PortraitSplashView view;

    PresenterCallback(PortraitSplashView view) {
        this.view = view;
    }

    // Each accessor only yields its value when the check value allows it, otherwise null.
    public static AdTimer getSplashPresenter(Object target) {
        int check = ReflectiveCalls.seed();
        if (check <= 0) {
            return ((PortraitSplashView) target).splashPresenter;
        }
        return null;
    }

    public static PortraitSplashView getView(Object callback) {
        int check = TapAdInvoker.seed();
        if (check < 0) {
            return ((PresenterCallback) callback).view;
        }
        return null;
    }

    public static TapSplashAd.AdInteractionListener getListener(Object target) {
        int check = ObjectBridge.seed();
        if (check >= 0) {
            return PortraitSplashView.getInteractionListener((PortraitSplashView) target);
        }
        return null;
    }

    public static TextView getTextView(Object target) {
        int check = LogHelper.seed();
        if (check >= 0) {
            return PortraitSplashView.getTextView((PortraitSplashView) target);
        }
        return null;
    }

    /**
     * This dismisses the view only on a negative seed. Otherwise it does nothing.
     */
    public static void finishView(Object target) {
        int check = ReflectiveCalls.seed();
        if (check < 0) {
            PortraitSplashView.dismiss((PortraitSplashView) target);
        }
    }

    @Override
    public void onFinish() {
        PortraitSplashView splashView = null;
        // The default branch reads the listener from whatever splashView holds at that moment,
        // which is null if no getView case has run yet.
        String state = "\u06df\u06e1\u06e6";
        TapSplashAd.AdInteractionListener listener = null;

        // Only the returning case ends this loop. If codeOf never yields that case's code, the
        // loop keeps running.
        while(true) {
            switch(AdViewHelper.codeOf(state)) {
                case 1746756:
                    splashView = getView(this);
                    state = "\u06e3\u06e0\u06e5";
                    break;
                case 1750722:
                    return;
                case 1750780:
                    splashView = getView(this);
                    state = "\u06e4\u06e8\u06e0";
                    break;
                case 1750785:
                    // This notifies with the listener fetched in the default branch. A null
                    // listener from a failed seed check is passed on unchanged.
                    AnimationUtils.notifyListener(listener);
                    state = "\u06e3\u06e7\u06e0";
                    break;
                case 1751772:
                    finishView(splashView);
                    state = "\u06e3\u06e5\u06e4";
                    break;
                default:
                    listener = getListener(splashView);
                    state = "\u06e3\u06e7\u06e5";
            }
        }
    }

    @Override
    public void onTick(long remaining) {
        PortraitSplashView splashView = null;
        // This uses the same state-driven loop as onFinish. Its cases fetch the view, its timer,
        // the formatted text and the TextView, and one case writes the text.
        String state = "\u06e0\u06e6\u06e4";
        String text = null;
        AdTimer presenter = null;
        TextView textView = null;

        while(true) {
            switch(AdViewHelper.codeOf(state)) {
                case 1748612:
                    presenter = getSplashPresenter(splashView);
                    state = "\u06e6\u06e4\u06e4";
                    break;
                case 1750787:
                    textView = getTextView(splashView);
                    state = "\u06e5\u06e6\u06e6";
                    break;
                case 1752677:
                    splashView = getView(this);
                    state = "\u06e1\u06df\u06e2";
                    break;
                case 1753574:
                    // The text comes from the presenter through ApiBridge.formatTime.
                    text = ApiBridge.formatTime(presenter);
                    state = "\u06e8\u06e1\u06e6";
                    break;
                case 1753606:
                    return;
                case 1755405:
                    // The TextView and the text both come from the same splashView.
                    ViewHelper.setText(textView, text);
                    state = "\u06e6\u06e5\u06e5";
                    break;
                default:
                    splashView = getView(this);
                    state = "\u06e3\u06e7\u06e7";
            }
        }
    }

    @Override
    public void onError(int code, String message) {
        PortraitSplashView splashView = null;
        // These cases only fetch the view and dismiss it through finishView. The interaction
        // listener is not notified on this path.
        String state = "\u06e2\u06e1\u06e7";

        while(true) {
            switch(AdViewHelper.codeOf(state)) {
                case 1749640:
                    splashView = getView(this);
                    state = "\u06e2\u06e8\u06e1";
                    break;
                case 1752484:
                    return;
                default:
                    finishView(splashView);
                    state = "\u06e5\u06e0\u06df";
            }
        }
    }
}
