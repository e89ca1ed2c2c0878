/*
 * Guarded readers for a Parcel int, a MaterialInfo description and a response Material's type.
 * Each returns 0 or null without touching its argument when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.module.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchHelper {
    /**
     * Advances the parcel by one int, and only when the guard passes.
     */
    public static int readInt(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1aaf78 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06df");
    }

    public static String getDescription(Object material) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).description : null; }

    public static com.tapsdk.tapad.model.entities.TapAdResp.MaterialType getType(Object material) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Material) material).getMaterialType() : null; }
}
