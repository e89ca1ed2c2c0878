/*
 * decodeString forwards to CallDispatcher.decode only when BannerGate.check() is positive and
 * otherwise returns null. getValue XORs a constant with a StringCodec hash.
 */
package com.tapsdk.tapad.popup.core;

public class PopupCoreHelper {

    public static String decodeString(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int getValue() {
        return 0x1abe9e ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e8\u06e0");
    }
}
