/*
 * decode forwards to CallDispatcher.decode only when BannerGate.check() is positive and otherwise
 * returns null. flag XORs a constant with a StringCodec hash.
 */
package com.tapsdk.tapad.popup.core;

public class PopupCoreAccessor {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int flag() {
        return 0x1abe62 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e5\u06e6\u06e4");
    }
}
