/*
 * Calls onAdClick on the banner listener only when BannerGate.check() is positive; otherwise the
 * call does nothing.
 */
package com.tapsdk.tapad.popup.core;

public class ClickNotifier {

    public static void notifyClick(Object p0) {
        if (com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0) ((com.tapsdk.tapad.TapBannerAd.BannerInteractionListener) p0).onAdClick();
    }
}
