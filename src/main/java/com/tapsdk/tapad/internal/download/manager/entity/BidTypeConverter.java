/*
 * Converts a request BidType to its numeric value through getNumber, returning 0 when
 * memberGuard() is negative; toInt does not consult guard().
 */
package com.tapsdk.tapad.internal.download.manager.entity;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BidTypeConverter {
    public static int guard() {
        return 0x1aaf20 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e4");
    }

    public static int memberGuard() {
        return 0x1ae8fa ^ AdViewHelper.codeOf("\u06f0\u06ee\u06e3");
    }

    public static int toInt(Object bidType) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdReq.BidType) bidType).getNumber() : 0; }
}
