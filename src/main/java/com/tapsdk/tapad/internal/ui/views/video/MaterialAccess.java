/*
 * Reads an ad's material info when TapAdCallHelper.guard() is positive and returns null otherwise;
 * getGuardValue XORs a fixed constant with a StringCodec hash.
 */
package com.tapsdk.tapad.internal.ui.views.video;

public class MaterialAccess {

    public static int getGuardValue() {
        return 0x1aa7bd ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e5\u06e3");
    }

    public static com.tapsdk.tapad.model.entities.TapAdResp.Material getMaterialInfo(Object p0) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.guard() > 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) p0).getMaterialInfo() : null;
    }
}
