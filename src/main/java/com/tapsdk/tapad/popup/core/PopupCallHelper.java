/*
 * Forwards decoding to CallDispatcher.decode with unchanged arguments, but only when
 * BannerGate.check() is positive; otherwise it returns null. It also gives two int values, each a
 * constant XORed with a StringCodec hash.
 */
package com.tapsdk.tapad.popup.core;

public class PopupCallHelper {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    /**
     * Identical to decode in both its arguments and its result.
     */
    public static String decodeKey(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.banner.BannerGate.check() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static int getCount() {
        return 0x1aa73f ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06df\u06e1\u06e0");
    }

    public static int guard() {
        return 0x1aba09 ^ com.tapsdk.tapad.internal.runtime.codec.StringCodec.hashOf("\u06e4\u06e1\u06e6");
    }
}
