package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.interstitial.InterstitialProtraitView;

public class ViewHandler {
    public static int guard() { return 0x1ac1dc ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e0"); }

    // Every download event refreshes the view's button to the presenter's current state.
    public static void handle(Object view) { if (guard() >= 0) ((InterstitialProtraitView) view).updateInteractionLayout(); }
}
