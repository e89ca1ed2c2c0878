/*
 * Guarded accessors for advancing an iterator, reading AdInfo's interstitial keep time and
 * checking an Ad for button interaction info; each returns null, 0 or false when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.manager.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IteratorAccess {
    /**
     * Past the end, the iterator throws NoSuchElementException.
     */
    public static Object next(Object it) {
        return guard() >= 0 ? ((java.util.Iterator) it).next() : null;
    }

    public static int getInterstitialAdKeepTime(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).interstitialAdKeepTime : 0;
    }

    public static int guard() {
        return 0x1ac90f ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e7");
    }

    public static boolean hasBtnInteractionInfo(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).hasBtnInteractionInfo() : false; }
}
