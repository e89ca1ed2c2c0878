/*
 * Boxes ints and reads the device model from Build.MODEL, each only when guard() is non-negative
 * and otherwise null, while decode forwards to CallDispatcher.
 */
package com.tapsdk.tapad.internal.download.module.impl;

public class ImplValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * Values from -128 to 127 come back as the same cached Integer objects.
     */
    public static Integer valueOf(int value) { return guard() >= 0 ? Integer.valueOf(value) : null; }

    public static int guard() {
        return 0x1ac1a5 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e6\u06e2\u06e0");
    }

    public static String readValue() { return guard() >= 0 ? android.os.Build.MODEL : null; }
}
