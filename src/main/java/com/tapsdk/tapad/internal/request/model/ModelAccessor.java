/*
 * Gives two XOR-derived values, and calls toString on any object while memberGuard() is
 * non-negative, returning null otherwise.
 */
package com.tapsdk.tapad.internal.request.model;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ModelAccessor {

    public static int flag() { return 0x1ac18e ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e3"); }

    public static int memberGuard() {
        return 0x1b16da ^ AdViewHelper.codeOf("\u06fc\u06f3\u06fb");
    }

    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
