/*
 * Reads an int from a Parcel and the close type of a close button, each only when the local XOR
 * gate is non-negative, with 0 as the fallback.
 */
package com.tapsdk.tapad.internal.download.dispatch.reader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int readInt(Object parcel) {
        // Parcel reads are positional, so this must follow the same order as the matching writes.
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1aab9a ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e1");
    }

    public static int getIntValue(Object closeButton) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.CloseButton) closeButton).getCloseType() : 0; }
}
