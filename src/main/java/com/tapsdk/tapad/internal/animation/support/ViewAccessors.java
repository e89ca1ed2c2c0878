/*
 * Two view-related accessors gated on guard signs: resume relays a relayout to a
 * PortraitBannerView, and first reads a Pair's first element.
 */
package com.tapsdk.tapad.internal.animation.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.ui.views.banner.PortraitBannerView;

public class ViewAccessors {
    // Back on screen, the banner redraws and starts its shake again.
    public static void resume(Object view) { if (AnimationUtils.state() >= 0) ((PortraitBannerView) view).updateInteractionLayout(); }

    public static int memberGuard() {
        return 0x1b025d ^ AdViewHelper.codeOf("\u06f7\u06ee\u06f3");
    }

    /**
     * Returns null both when the guard is negative and when the pair's first element is itself
     * null.
     */
    public static Object first(Object pair) { return memberGuard() >= 0 ? ((android.util.Pair) pair).first : null; }
}
