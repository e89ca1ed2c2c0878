/*
 * Decodes through CallDispatcher.decode, offers two guard values from AdViewHelper.codeOf, four
 * String.hashCode helpers for switch keys and a builder's toString. toText returns null when
 * memberGuard is negative; as the four hash helpers share one formula, equal strings give equal
 * keys in all of them.
 */
package com.tapsdk.tapad.internal.monitor.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {

    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
    public static int guard() { return 0x1abe08 ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e0"); }
    public static int codeOf(String key) { return key.hashCode(); }
    public static int lookup(String key) { return key.hashCode(); }
    public static int nextCase(String key) { return key.hashCode(); }
    public static int toKey(String key) { return key.hashCode(); }

    public static int memberGuard() {
        return 0x1abf50 ^ AdViewHelper.codeOf("\u06e5\u06f1\u06f3");
    }

    public static String toText(Object builder) { return memberGuard() >= 0 ? builder.toString() : null; }
}
