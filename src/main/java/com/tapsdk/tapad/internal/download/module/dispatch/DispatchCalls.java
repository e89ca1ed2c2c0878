/*
 * Reads an Interaction's floating-layer style and writes an int to a Parcel. With a negative
 * guard() the read gives 0 and the write is skipped.
 */
package com.tapsdk.tapad.internal.download.module.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchCalls {
    public static int guard() {
        return 0x1ab2df ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e0");
    }

    public static int getFloatingLayerStyle(Object interaction) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction) interaction).getFloatingLayerStyle() : 0; }

    public static void writeInt(Object parcel, int value) { if (guard() >= 0) ((android.os.Parcel) parcel).writeInt(value); }
}
