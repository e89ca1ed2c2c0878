/*
 * Reads AdInfo's trackId and offset and TapAdResp.Ad's bid price behind guard(), and a typed
 * DataStore value behind memberGuard(). Closed gates give null, 0, 0L or the supplied default.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigLookup {
    public static String getTrackId(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).trackId : null;
    }

    public static int getOffset(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).offset : 0;
    }

    public static int guard() {
        return 0x1aa73e ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1");
    }

    /**
     * A closed gate returns 0L, the same as a zero bid price.
     */
    public static long getBidPrice(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getBidPrice() : 0L; }

    public static int memberGuard() {
        return 0x1b0e6d ^ AdViewHelper.codeOf("\u06fa\u06ed\u06f0");
    }

    /**
     * The default is also what a closed memberGuard gate returns, so the caller gets back a value
     * it supplied itself rather than null.
     */
    public static Object getValue(Object store, String key, Class type, Object defaultValue) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get(key, type, defaultValue) : defaultValue; }
}
