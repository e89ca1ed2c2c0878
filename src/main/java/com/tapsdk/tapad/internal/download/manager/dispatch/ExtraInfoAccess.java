/*
 * Static accessors that cast an untyped argument to an ad model or a Parcel, then read one field
 * or call one method on it. Each accessor first checks guard(), or memberGuard() for the media
 * extra map. When that value is negative it skips the cast and returns a default (null or 0) or
 * does nothing. decode takes no guard and only forwards to the shared CallDispatcher decoder. A
 * wrongly typed argument throws ClassCastException once the guard passes.
 */
package com.tapsdk.tapad.internal.download.manager.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExtraInfoAccess {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static String getBtnName(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).btnName : null;
    }

    public static long getExpireTime(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).expireTime : 0L;
    }

    /**
     * A fixed constant XORed with AdViewHelper's code for a fixed string, recomputed on every
     * call.
     */
    public static int guard() {
        return 0x1abea3 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e5");
    }

    public static com.tapsdk.tapad.model.entities.TapAdResp.CloseButton getCloseButtonInfo(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getCloseButtonInfo() : null; }

    public static void writeInt(Object parcel, int value) { if (guard() >= 0) ((android.os.Parcel) parcel).writeInt(value); }

    public static int memberGuard() {
        return 0x1af746 ^ AdViewHelper.codeOf("\u06f4\u06f0\u06e2");
    }

    public static java.util.Map getMediaExtraInfoMap(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).mediaExtraInfoMap : null; }
}
