/*
 * Guarded Parcel byte reads and typed-list writes, getters for AdInfo and Ad monitor-URL lists,
 * and a pass-through to the shared CallDispatcher decoder. Readers return 0 or null, and the
 * writer does nothing, when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.manager.io.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ByteReader {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Consumes one byte; with a negative guard the parcel position is left unchanged.
     */
    public static byte readByte(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readByte() : 0;
    }

    public static java.util.List getVideoViewMonitorUrls(Object info) {
        return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).videoViewMonitorUrls : null;
    }

    public static int guard() {
        return 0x1abaa7 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e8");
    }

    public static java.util.List getInstallStartMonitorUrls(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getInstallStartMonitorUrlsList() : null; }

    /**
     * writeTypedList needs Parcelable elements; the raw List cast leaves that check to run time.
     */
    public static void writeList(Object parcel, Object list) { if (guard() >= 0) ((android.os.Parcel) parcel).writeTypedList((java.util.List) list); }
}
